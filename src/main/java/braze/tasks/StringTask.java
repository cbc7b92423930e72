/*
 * Packs one string argument and a numeric selector into a Kotlin Function0, so one class can stand
 * for thirty deferred calls that each take the stored string and return that call's result as an
 * Object. The selector is fixed at construction, and invoke dispatches on it every time, so
 * repeated invocations repeat the same call.
 */
package braze.tasks;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.images.g_2;
import com.braze.managers.b0_2;
import com.braze.managers.f0_2;
import com.braze.managers.f_2;
import com.braze.managers.g0_2;
import com.braze.managers.i_2;
import com.braze.managers.m_2;
import com.braze.managers.q0_2;
import com.braze.managers.q_2;
import com.braze.managers.t0_2;
import com.braze.managers.w_2;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.models.outgoing.BrazeProperties;

public final class StringTask implements kotlin.jvm.functions.Function0<Object> {

  /**
   * Values 0 through 28 each pick one call, and every other value, negative or larger, picks the
   * default call.
   */
  public final int selector;

  public final String value;

  public StringTask(String value, int selector) {
    this.selector = selector;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    // For example, selector 5 calls b0_2.b(value), and both 29 and 40 reach a_2.f(value); the
    // string is passed through unchanged, so a null reaches the callee as it is.
    switch (this.selector) {
      case 0: return DefaultBrazeImageLoader.a(this.value);
      case 1: return DefaultBrazeImageLoader.f(this.value);
      case 2: return DefaultBrazeImageLoader.h(this.value);
      case 3: return DefaultBrazeImageLoader.i(this.value);
      case 4: return g_2.a(this.value);
      case 5: return b0_2.b(this.value);
      case 6: return f_2.a(this.value);
      case 7: return f0_2.e(this.value);
      case 8: return f0_2.b(this.value);
      case 9: return g0_2.b(this.value);
      case 10: return g0_2.d(this.value);
      case 11: return i_2.b(this.value);
      case 12: return i_2.c(this.value);
      case 13: return i_2.e(this.value);
      case 14: return i_2.g(this.value);
      case 15: return i_2.h(this.value);
      case 16: return i_2.d(this.value);
      case 17: return m_2.c(this.value);
      case 18: return m_2.d(this.value);
      case 19: return m_2.b(this.value);
      case 20: return q_2.b(this.value);
      case 21: return q0_2.b(this.value);
      case 22: return t0_2.b(this.value);
      case 23: return w_2.a(this.value);
      case 24: return InAppMessageHtmlBase.n(this.value);
      case 25: return com.braze.models.inappmessage.b_2.a(this.value);
      case 26: return BrazeProperties.d(this.value);
      case 27: return com.braze.models.outgoing.event.a_2.j(this.value);
      case 28: return com.braze.models.outgoing.event.a_2.d(this.value);
      default: return com.braze.models.outgoing.event.a_2.f(this.value);
    }
  }
}
