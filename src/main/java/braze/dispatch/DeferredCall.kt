/*
 * Stores a selector and two untyped values, then runs one of thirty calls when invoked. Each
 * branch casts first and second to the types its target needs, so wrong inputs fail only at invoke
 * time. Most branches pass straight to a static helper. Kind 17 instead builds, inline, a map from
 * each suggested name on a descriptor's elements to the index of the element that declares it, and
 * rejects any clash.
 */
package braze.dispatch

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import callbacks.Invokable

import com.braze.Braze
import com.braze.images.DefaultBrazeImageLoader
import com.braze.models.Banner
import com.braze.push.BrazePushReceiver
import com.braze.storage.BannersDataStoreProvider
import com.braze.storage.ContentCardsDataStoreProvider
import com.braze.storage.DustDataStoreProvider
import com.braze.storage.PushMaxDataStoreProvider
import com.braze.storage.SdkAuthenticationDataStoreProvider
import com.braze.storage.SdkMetadataDataStoreProvider
import com.braze.storage.TriggerDataStoreProvider

import descriptors.DescriptorKinds
import descriptors.ElementDescriptor
import errors.FormatException
import formatchecks.DescriptorChecks
import jsonformat.JsonFormat
import jsonformat.SuggestedNames

import org.json.JSONArray
import org.json.JSONObject

/** Runs the deferred call that [kind] selects with the two captured values. */
class DeferredCall(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Invokable {

    override fun invoke(): Any? = when (kind) {
        // Kinds 0 to 16 cast the pair in the order each target's parameters need, not always
        // first-to-first.
        0 -> Braze.N(first as Braze, second as Context)
        1 -> com.braze.communication.dust.h_2.a(first as kotlin.jvm.internal.B_2, second as kotlin.jvm.internal.B_2)
        2 -> com.braze.events.b_2.a(first as Class<*>, second as HashSet<*>)
        3 -> DefaultBrazeImageLoader.d(first as Map.Entry<*, *>, second as Uri)
        4 -> DefaultBrazeImageLoader.b(first as String, second as DefaultBrazeImageLoader)
        5 -> com.braze.managers.b0_2.a(first as String, second as com.braze.managers.b0_2)
        6 -> com.braze.managers.b1_2.a(first as com.braze.events.internal.t_2, second as com.braze.managers.x0_2)
        7 -> com.braze.managers.f_2.a(first as String, second as View)
        8 -> com.braze.managers.f_2.a(first as com.braze.managers.c_2, second as String)
        9 -> com.braze.managers.i_2.a(first as String, second as Banner)
        10 -> com.braze.managers.i_2.a(first as com.braze.managers.i_2, second as List<*>)
        11 -> com.braze.managers.m_2.a(first as com.braze.managers.m_2, second as String)
        12 -> com.braze.managers.q_2.a(first as com.braze.managers.q_2, second as com.braze.models.k_2)
        13 -> com.braze.managers.t0_2.a(first as List<*>, second as ArrayList<*>)
        14 -> com.braze.models.h_2.a(first, second as JSONArray)
        15 -> com.braze.models.outgoing.event.a_2.b(first as String, second as com.braze.enums.f_2)
        16 -> com.braze.models.outgoing.event.a_2.b(first as String, second as Array<String>)
        17 -> {
            // Maps every suggested name to the index of the element that declares it.
            val map: MutableMap<String, Int> = LinkedHashMap()
            // Both casts run before verification, so swapped arguments throw ClassCastException
            // rather than a format error.
            val format = second as JsonFormat
            val descriptor = first as ElementDescriptor
            // The descriptor is checked against the format before any element is scanned.
            DescriptorChecks.verify(descriptor, format)
            val count = descriptor.elementCount()
            // Elements are visited in index order, so a name keeps the earliest element that
            // claimed it, and the later claimant raises the error.
            for (i in 0 until count) {
                val annotations = descriptor.annotationsAt(i)
                val matching = ArrayList<Any?>()
                for (annotation in annotations) {
                    if (annotation is SuggestedNames) {
                        matching.add(annotation)
                    }
                }
                // singleOrNull gives null when an element has no SuggestedNames or more than one,
                // so such elements add no names at all.
                val suggested = matching.singleOrNull() as SuggestedNames?
                if (suggested != null) {
                    val names = suggested.names()
                    // A null names list is skipped like a missing annotation.
                    if (names != null) {
                        for (name in names) {
                            // The wording depends on the descriptor kind: ENUM elements are called
                            // enum values, and everything else is called a property.
                            val str = if (descriptor.kind() == DescriptorKinds.ENUM) "enum value" else "property"
                            // Any repeat fails, including one inside a single element's own list.
                            // For example, if elements 0 and 2 both suggest "id", element 2 throws
                            // FormatException naming both elements.
                            if (map.containsKey(name)) {
                                val message = "The suggested name '" + name + "' for " + str + " " +
                                    descriptor.nameAt(i) + " is already one of the names for " + str + " " +
                                    descriptor.nameAt(map.getValue(name)) +
                                    " in " + descriptor
                                throw FormatException(message)
                            }
                            // LinkedHashMap keeps names in the order they were first seen.
                            map[name] = i
                        }
                    }
                }
            }
            // An empty result returns emptyMap() instead of the mutable map.
            if (map.isEmpty()) emptyMap() else map
        }
        18 -> BrazePushReceiver.y(first as String, second as Intent)
        19 -> com.braze.requests.d_2.a(first as com.braze.requests.d_2, second as JSONObject)
        20 -> com.braze.requests.d_2.a(first as com.braze.requests.d_2, second as JSONArray)
        21 -> com.braze.requests.d_2.a(first as com.braze.requests.d_2, second as com.braze.models.response.m_2)
        22 -> com.braze.requests.framework.queue.c_2.a(
            first as com.braze.requests.f_2,
            second as com.braze.requests.framework.h_2,
        )
        // Kinds 23 to 28 and the fallback each pass a data-store provider and a string to that
        // provider's static d helper.
        23 -> BannersDataStoreProvider.d(first as BannersDataStoreProvider, second as String)
        24 -> ContentCardsDataStoreProvider.d(first as ContentCardsDataStoreProvider, second as String)
        25 -> DustDataStoreProvider.d(first as DustDataStoreProvider, second as String)
        26 -> PushMaxDataStoreProvider.d(first as PushMaxDataStoreProvider, second as String)
        27 -> SdkAuthenticationDataStoreProvider.d(first as SdkAuthenticationDataStoreProvider, second as String)
        28 -> SdkMetadataDataStoreProvider.d(first as SdkMetadataDataStoreProvider, second as String)
        else -> TriggerDataStoreProvider.d(first as TriggerDataStoreProvider, second as String)
    }
}
