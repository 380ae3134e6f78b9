/*
 * Connects a binding field to a flow-like source that is collected under a lifecycle owner. The
 * companion's createListener builds a StateFlowListener and returns its ObservableReference, which
 * holds the binding, field id and target. setLifecycleOwner and onChanged both call
 * startCollection once an owner and a flow are both present. Each emission calls handleFieldChange
 * on the binding with the reference's current target.
 */
package app.databinding.cache

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

import Ec.i_2

import androidx.lifecycle.L_2
import androidx.lifecycle.M_2
import androidx.lifecycle.i0_2
import androidx.lifecycle.z_2

import k.d0_2

import zc.O0_2

@d0_2(d0_2.a_2.LIBRARY_GROUP)
class BindingCache {
    companion object {

        @JvmField
        val instance = BindingCache()
        /**
         * One shared callback, passed to every updateRegistration call made through
         * updateFlowRegistration.
         */
        @JvmField
        val defaultCallback: BindingCallback = DefaultBindingCallback(0)
        @Suppress("unused")
        @d0_2(d0_2.a_2.LIBRARY_GROUP)
        @JvmStatic
        fun updateFlowRegistration(
            viewDataBinding: DataBinding, localFieldId: Int,
            listener: i_2<*>?
        ): Boolean {
            // The flag stays set only for the registration call, and the finally block clears it
            // even if updateRegistration throws.
            viewDataBinding.inFieldChange = true
            try {
                return viewDataBinding.updateRegistration(
                    localFieldId, listener,
                    defaultCallback
                )
            } finally {
                viewDataBinding.inFieldChange = false
            }
        }

        @JvmStatic
        fun createListener(
            binding: DataBinding?,
            localFieldId: Int,
            referenceQueue: ReferenceQueue<DataBinding>?
        ): ObservableReference<i_2<Any?>> {
            return createListenerImpl(binding, localFieldId, referenceQueue)
        }

        @JvmStatic
        fun createListenerImpl(
            binding: DataBinding?,
            localFieldId: Int,
            referenceQueue: ReferenceQueue<DataBinding>?
        ): ObservableReference<i_2<Any?>> {
            // The `!!` throws NullPointerException when referenceQueue is null, even though the
            // parameter type allows null.
            val observer = StateFlowListener(binding, localFieldId, referenceQueue!!)
            return observer.getReference()
        }
    }

    class StateFlowListener(
        binding: DataBinding?,
        localFieldId: Int,
        referenceQueue: ReferenceQueue<DataBinding>
    ) : ObservableListener<i_2<Any?>> {
        /**
         * The reference is built with this listener, so it is the single place that holds the
         * binding, field id and target.
         */
        @JvmField
        val reference: ObservableReference<i_2<Any?>> =
            ObservableReference(binding, localFieldId, this, referenceQueue)
        @JvmField
        var job: O0_2? = null
        /**
         * A weak reference, so the listener alone does not keep the owner reachable.
         */
        @JvmField
        var listenerRef: WeakReference<L_2>? = null

        override fun setLifecycleOwner(lifecycleOwner: L_2?) {
            // This is an identity check, so passing the same owner again does nothing.
            if (listenerRef?.get() !== lifecycleOwner) {
                job?.b()
                if (lifecycleOwner == null) {
                    listenerRef = null
                } else {
                    listenerRef = WeakReference(lifecycleOwner)
                    // Collection starts here only if a target is already registered; otherwise
                    // onChanged starts it later.
                    reference.getTarget()?.let { startCollection(lifecycleOwner, it) }
                }
            }
        }

        override fun getReference(): ObservableReference<i_2<Any?>> {
            return reference
        }

        override fun onChanged(observable: i_2<Any?>?) {
            // With no owner set, or with the owner already collected, the change is ignored.
            listenerRef?.get()?.let {
                observable?.let { flow ->
                    startCollection(it, flow)
                }
            }
        }

        /**
         * The flow argument is ignored; b() is called on the current job and the field is cleared.
         */
        override fun cancelCollection(@Suppress("UNUSED_PARAMETER") flow: i_2<Any?>?) {
            job?.b()
            job = null
        }

        // Collects the flow while the owner is at least STARTED and reports each emission to the binding.
        fun startCollection(owner: L_2, flow: i_2<Any?>) {
            // b() is called on any earlier job before it is replaced, so only one job is stored at
            // a time.
            job?.b()
            job = zc.k_2.f(M_2.a(owner), block = {
                i0_2.a(owner.a(), z_2.b_2.STARTED) {
                    flow.a {
                        // If the binding is null, the emission is dropped; the reported value is
                        // the reference's target, not the emitted item.
                        reference.binding?.handleFieldChange(
                            reference.localFieldId,
                            reference.getTarget(),
                            0
                        )
                    }
                }
            })
        }
    }
}
