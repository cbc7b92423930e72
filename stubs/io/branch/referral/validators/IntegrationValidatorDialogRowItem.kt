package io.branch.referral.validators

/** Stand-in for Branch's integration validator row: its message d and more-info link e. */
class IntegrationValidatorDialogRowItem(@JvmField val d: String, @JvmField val e: String)
