/*
 * Nullary function object that captures one argument and, by its integer kind, makes one call with
 * it. Most kinds cast arg to the type the chosen helper takes and return that helper's result, so
 * a wrong type fails with ClassCastException only when invoke runs. A few kinds build values
 * directly: a lifecycle observer registration, an ordinal for the enum-like G.b_2 values, a random
 * UUID, a descriptor hash, a Unit serial descriptor, or an array iterator.
 */
package app.savedstate

import Nd.k0_2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

import android.app.NotificationChannel

import androidx.core.app.NotificationManagerCompat

import com.braze.BrazeUser
import com.braze.enums.DeviceKey
import com.braze.enums.Gender
import com.braze.events.internal.t_2
import com.braze.managers.b0_2
import com.braze.managers.b1_2
import com.braze.managers.c0_2
import com.braze.managers.g0_2
import com.braze.managers.q0_2
import com.braze.managers.v_2
import com.braze.managers.x0_2
import com.braze.models.outgoing.AttributionData
import com.braze.models.push.BrazeNotificationPayload
import com.braze.models.q_2
import com.braze.push.BrazeFirebaseMessagingService
import com.braze.push.BrazeNotificationActionUtils
import com.braze.push.BrazeNotificationStyleFactory
import com.braze.push.BrazeNotificationUtils
import com.braze.push.BrazePushReceiver
import com.braze.requests.n_2
import com.braze.storage.c1_2
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.u_2

import org.json.JSONException

import java.util.UUID

@OptIn(InternalSerializationApi::class)
class LambdaCall0(
    val arg: Any?,
    val kind: Int
) : () -> Any? {
    /**
     * Kinds 0 to 28 have their own branches, and any other value, negative ones included, falls to
     * the last branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val owner = arg as B2.g_2
            // The observer is built from the same owner it is added to, with 0 as its second
            // argument.
            owner.lifecycle.addObserver(B2.b_2(owner, 0))
            Unit
        }
        1 -> BrazeUser.r(arg as Gender)
        // Maps the four G.b_2 values to 0..3; any other value throws NoWhenBranchMatchedException.
        2 -> when ((arg as E.b_2).a()) {
            G.b_2.DYNAMIC_RANGE -> 0
            G.b_2.FPS_RANGE -> 1
            G.b_2.VIDEO_STABILIZATION -> 2
            G.b_2.IMAGE_FORMAT -> 3
            else -> throw NoWhenBranchMatchedException()
        }
        3 -> com.braze.dispatch.g_2.a(arg as c1_2)
        // Both casts must hold, so arg has to be both a d_2 and an e_2.
        4 -> com.braze.events.a_2.a((arg as com.braze.events.d_2) as com.braze.events.e_2)
        5 -> com.braze.managers.b_2.a(arg as com.braze.managers.b_2)
        6 -> b0_2.b(arg as com.braze.models.dust.e_2)
        7 -> b0_2.a(arg as com.braze.models.dust.d_2)
        8 -> b1_2.a(arg as x0_2)
        9 -> b1_2.a(arg as t_2)
        10 -> c0_2.a(arg as LinkedHashSet<String>)
        11 -> g0_2.a(arg as Task<*>)
        12 -> com.braze.managers.i_2.a(arg as com.braze.managers.i_2)
        13 -> q0_2.a(arg as com.braze.models.push.a_2)
        14 -> v_2.a(arg as v_2)
        15 -> {
            // The cast only checks arg's type; each call returns a new random UUID string whatever
            // arg holds.
            arg as k0_2
            UUID.randomUUID().toString()
        }
        16 -> {
            val descriptor = arg as SerialDescriptor
            // Returns the descriptor's hash code as a boxed Int.
            descriptor.hashCode()
        }
        17 -> {
            val structureKind = StructureKind.OBJECT
            val elements = arrayOf<SerialDescriptor>()
            // With the fixed name "kotlin.Unit" and the OBJECT kind, neither of these checks can
            // throw.
            if ("kotlin.Unit".isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            if (structureKind == StructureKind.CLASS) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            // The cast checks arg's type only, and the descriptor built below is the same for any
            // arg.
            arg as KSerializer<*>
            // Builds the descriptor for kotlin.Unit with no elements.
            buildSerialDescriptor("kotlin.Unit", structureKind, *elements)
        }
        18 -> AttributionData.a(arg as JSONException)
        19 -> com.braze.models.outgoing.g_2.a(arg as DeviceKey)
        20 -> com.braze.models.outgoing.event.a_2.b(arg as q_2)
        // The iterator walks the array in index order and yields null entries as they are.
        21 -> (arg as Array<Any?>).iterator()
        22 -> BrazeFirebaseMessagingService.Companion.i(arg as u_2)
        23 -> BrazeNotificationActionUtils.a(arg as BrazeNotificationPayload.ActionButton)
        24 -> BrazeNotificationStyleFactory.Companion.r(arg as BrazeNotificationPayload.ConversationMessage)
        25 -> BrazeNotificationUtils.g0(arg as NotificationChannel)
        26 -> BrazePushReceiver.Companion.d(arg as NotificationManagerCompat)
        27 -> com.braze.requests.h_2.a(arg as n_2)
        28 -> com.braze.requests.framework.b_2.a(arg as com.braze.requests.framework.h_2)
        else -> com.braze.requests.framework.e_2.a(arg as com.braze.requests.framework.g_2)
    }
}
