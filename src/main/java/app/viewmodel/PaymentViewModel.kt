/*
 * Wraps a PaymentDelegate in an Android ViewModel so the delegate's lifetime follows the
 * ViewModel's: construction attaches it to viewModelScope, and onCleared clears it. stateHolder
 * comes from the same delegate, which must be a ComponentImpl or the casts throw
 * ClassCastException.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.codec.ActionComponentEventHandler
import app.codec.ActionHandler
import component.PaymentStateListener
import delegates.ComponentImpl
import delegates.PaymentDelegate
import factory.ViewModelFactoryBlock
import logging.LogLevel
import logging.LoggerHolder
import provider.ViewModelInitializer

class PaymentViewModel(override val delegate: PaymentDelegate, actionComponentEventHandler: ActionComponentEventHandler) :
    ActionHandler,
    PaymentStateListener,
    ViewModel() {
    override val stateHolder = (delegate as ComponentImpl).stateHolder

    init {
        (delegate as ComponentImpl).attach(viewModelScope)
    }

    /**
     * The log line is written only when DEBUG is loggable, but the delegate is cleared at every
     * log level.
     */
    override fun onCleared() {
        val level = LogLevel.DEBUG
        if (LoggerHolder.logger.isLoggable(level)) {
            // Tag is "CO." followed by the simple name of this class.
            val name = PaymentViewModel::class.java.name
            val outerName = name.substringBefore('$')
            val simpleName = outerName.substringAfterLast('.', outerName)
            val tag = "CO." + if (simpleName.length != 0) simpleName.removeSuffix("Kt") else name
            LoggerHolder.logger.log(level, tag, "onCleared", null)
        }
        (delegate as ComponentImpl).clear()
    }

    companion object {
        @JvmField
        val viewModelFactory = ViewModelInitializer(null, null, ViewModelFactoryBlock(12))
    }
}
