/*
 * Checks DeferredCall, which takes a numeric kind and two values and runs the call that kind
 * selects when invoke() is called. Most kinds are pinned by a table row that expects target(first,
 * second) as text. Kind 17 instead maps every suggested name of a descriptor's elements to that
 * element's index, and throws FormatException on a repeated name. Its descriptors come from
 * describe(), which builds them in place.
 */
package braze.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.braze.Braze;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.models.Banner;
import com.braze.managers.*;
import com.braze.requests.d_2;
import com.braze.storage.*;

import descriptors.DescriptorKinds;
import descriptors.ElementDescriptor;
import errors.FormatException;
import jsonformat.JsonFormat;
import jsonformat.SuggestedNames;

import java.lang.annotation.Annotation;
import java.util.*;

import kotlin.jvm.internal.B_2;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeferredCallTest {
    @Test
    public void eachKindPassesBothValues() {
        Context context = RuntimeEnvironment.getApplication();
        // A row's position is its kind, so reordering rows changes what is tested. Some targets
        // appear twice with values of different types (f_2.a, i_2.a, d_2.a, a_2.b), so those kinds
        // pick an overload by type. Position 17 is null because kind 17 is tested separately
        // below.
        Object[][] rows = {
            {"Braze.N", new Braze(), context}, {"h_2.a", new B_2(), new B_2()}, {"b_2.a", String.class, new HashSet<>()},
            {"DefaultBrazeImageLoader.d", new AbstractMap.SimpleEntry<>("k", 1), Uri.parse("https://x")},
            {"DefaultBrazeImageLoader.b", "k", new DefaultBrazeImageLoader()},
            {"b0_2.a", "k", new b0_2()},
            {"b1_2.a", new com.braze.events.internal.t_2(), new x0_2()},
            {"f_2.a", "k", new View(context)}, {"f_2.a", new c_2(), "k"},
            {"i_2.a", "k", new Banner()}, {"i_2.a", new i_2(), List.of(1)},
            {"m_2.a", new m_2(), "k"}, {"q_2.a", new q_2(), new com.braze.models.k_2()},
            {"t0_2.a", List.of(1), new ArrayList<>()}, {"h_2.a", "k", new JSONArray()},
            {"a_2.b", "k", new com.braze.enums.f_2()}, {"a_2.b", "k", new String[] {"a"}}, null,
            {"BrazePushReceiver.y", "k", new Intent("go")}, {"d_2.a", new d_2(), new JSONObject()},
            {"d_2.a", new d_2(), new JSONArray()},
            {"d_2.a", new d_2(), new com.braze.models.response.m_2()},
            {"c_2.a", new com.braze.requests.f_2(), new com.braze.requests.framework.h_2()},
            {"BannersDataStoreProvider.d", new BannersDataStoreProvider(), "k"},
            {"ContentCardsDataStoreProvider.d", new ContentCardsDataStoreProvider(), "k"},
            {"DustDataStoreProvider.d", new DustDataStoreProvider(), "k"},
            {"PushMaxDataStoreProvider.d", new PushMaxDataStoreProvider(), "k"},
            {"SdkAuthenticationDataStoreProvider.d", new SdkAuthenticationDataStoreProvider(), "k"},
            {"SdkMetadataDataStoreProvider.d", new SdkMetadataDataStoreProvider(), "k"},
            {"TriggerDataStoreProvider.d", new TriggerDataStoreProvider(), "k"}};
        for (int kind = 0; kind < rows.length; kind++) {
            // Without this skip, the null row 17 would throw NullPointerException.
            if (kind == 17) continue;
            Object[] row = rows[kind];
            // String.valueOf on an array gives its identity text, so the expected form spells the
            // array out as [a].
            String second = row[2] instanceof String[] ? "[a]" : String.valueOf(row[2]);
            assertEquals(row[0] + "(" + row[1] + ", " + second + ")", new DeferredCall(kind, row[1], row[2]).invoke());
        }
    }

    @Test
    public void suggestedNamesMapToTheirElement() {
        // Trace: id suggests user_id and uid, name has none, and email suggests mail. So the keys
        // are only suggested names, each mapped to its element's index.
        Object map = new DeferredCall(17, describe(DescriptorKinds.CLASS, new String[] {"user_id", "uid"}, null, new String[] {"mail"}), new JsonFormat()).invoke();
        assertEquals("{user_id=0, uid=0, mail=2}", map.toString());
    }

    @Test
    public void aRepeatedNameThrows() {
        // Element id already suggests id, so email suggesting it fails. The message names both
        // properties and the descriptor's toString(), User.
        assertMessage("The suggested name 'id' for property email is already one of the names for property id in User",
                describe(DescriptorKinds.CLASS, new String[] {"id"}, null, new String[] {"id"}));
        // A name repeated on one element also throws, and an ENUM descriptor calls its elements
        // enum values.
        assertMessage("The suggested name 'a' for enum value id is already one of the names for enum value id in User",
                describe(DescriptorKinds.ENUM, new String[] {"a", "a"}));
    }

    @Test
    public void noNamesGiveTheSharedEmptyMap() {
        // assertSame means elements without annotations must give the one shared empty map, not
        // merely an equal map.
        assertSame(kotlin.collections.MapsKt.emptyMap(), new DeferredCall(17, describe(DescriptorKinds.CLASS, null, null), new JsonFormat()).invoke());
    }

    private static void assertMessage(String message, ElementDescriptor descriptor) {
        try {
            new DeferredCall(17, descriptor, new JsonFormat()).invoke();
            // AssertionError is not a FormatException, so it escapes the catch and fails the test
            // when invoke() returns normally.
            throw new AssertionError("no FormatException");
        } catch (FormatException e) {
            assertEquals(message, e.getMessage());
        }
    }

    /** Elements named id, name, email (as many as given), each with the given suggested names or none. */
    private static ElementDescriptor describe(DescriptorKinds kind, String[]... suggested) {
        return new ElementDescriptor() {
            public int elementCount() { return suggested.length; }
            // Only three names exist, so describe() supports at most three elements.
            public String nameAt(int i) { return new String[] {"id", "name", "email"}[i]; }
            public DescriptorKinds kind() { return kind; }
            public String toString() { return "User"; }
            public List<Annotation> annotationsAt(int i) {
                if (suggested[i] == null) return List.of();
                return List.of(new SuggestedNames() {
                    public String[] names() { return suggested[i]; }
                    public Class<? extends Annotation> annotationType() { return SuggestedNames.class; }
                });
            }
        };
    }
}
