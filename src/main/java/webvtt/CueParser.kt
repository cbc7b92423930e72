/*
 * parseCueSettingsList splits settings on whitespace and fills the builder's TextCueBuilder.
 * parseText walks the markup once: it copies characters, decodes entities and keeps open tags on a
 * stack, so that b, i and u close into spans. Both functions skip what they cannot read instead of
 * failing.
 */
package webvtt

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

/** Reads WebVTT cue settings and cue text. */
object CueParser {
    private val TAGS = setOf("b", "i", "u", "c", "v", "lang", "ruby", "rt")
    private val ENTITIES = mapOf("amp" to '&', "lt" to '<', "gt" to '>', "nbsp" to ' ')

    /**
     * Reads settings such as "line:10% position:50% align:start size:80% vertical:rl" into the
     * builder. A malformed or unknown setting is skipped, as WebVTT asks.
     */
    @JvmStatic
    fun parseCueSettingsList(settings: String, builder: CueInfoBuilder) {
        val cue = builder.settings
        for (token in settings.trim().split(Regex("\\s+"))) {
            val colon = token.indexOf(':')
            // Skips tokens that have no colon or an empty name, such as ":5".
            if (colon <= 0) continue
            val value = token.substring(colon + 1)
            // A bad number makes percentage, toInt or toFloat throw NumberFormatException, which
            // is caught below so the remaining tokens still apply.
            try {
                when (token.substring(0, colon)) {
                    "line" -> {
                        // Anything after a comma is ignored: "line:10%,start" sets the fraction
                        // 0.1, and "line:-1" sets line -1.0.
                        val line = value.substringBefore(',')
                        cue.lineIsFraction = line.endsWith("%")
                        cue.line = if (cue.lineIsFraction) percentage(line) else line.toInt().toFloat()
                    }
                    "position" -> cue.position = percentage(value.substringBefore(','))
                    "align" -> cue.align = value
                    "size" -> cue.size = percentage(value)
                    "vertical" -> cue.vertical = value
                }
            } catch (e: NumberFormatException) {
                // The malformed setting is left unset.
            }
        }
    }

    /**
     * The cue text with its tags read: b, i and u become bold, italic and underline spans, the
     * other known tags (c, v, lang, ruby, rt) and timestamps are dropped, and the entities &amp;,
     * &lt;, &gt; and &nbsp; are decoded.
     */
    @JvmStatic
    fun parseText(styles: List<*>, id: Any?, markup: String): CharSequence {
        val out = SpannableStringBuilder()
        val open = ArrayDeque<Pair<String, Int>>()
        var i = 0
        while (i < markup.length) {
            val c = markup[i]
            if (c == '<') {
                val end = markup.indexOf('>', i)
                // An unclosed "<" ends parsing, so the rest of the markup is dropped.
                if (end < 0) break
                val tag = markup.substring(i + 1, end).trim()
                i = end + 1
                // A closing tag pops and applies open tags until it reaches its own name, so
                // "<b><i>x</b>" closes both i and b; a name not on the stack closes everything.
                if (tag.startsWith("/")) {
                    val name = tag.substring(1).trim()
                    while (open.isNotEmpty()) {
                        val (openName, start) = open.removeLast()
                        applySpan(out, openName, start)
                        if (openName == name) break
                    }
                } else {
                    // The name ends at a space, tab or dot, so "<c.yellow>" opens c and "<v
                    // Speaker>" opens v; unknown tags and timestamps are not pushed.
                    val name = tag.split(' ', '\t', '.')[0]
                    if (name in TAGS) open.addLast(name to out.length)
                }
            } else if (c == '&') {
                // Only the four known entities are decoded; otherwise only the "&" is copied and
                // the text after it is read normally, so "&foo;" stays as written.
                val end = markup.indexOf(';', i)
                val entity = if (end > i) ENTITIES[markup.substring(i + 1, end)] else null
                if (entity != null) {
                    out.append(entity)
                    i = end + 1
                } else {
                    out.append(c)
                    i++
                }
            } else {
                out.append(c)
                i++
            }
        }
        // Tags still open when the markup ends are closed at the end of the text.
        while (open.isNotEmpty()) {
            val (name, start) = open.removeLast()
            applySpan(out, name, start)
        }
        return out
    }

    private fun applySpan(out: SpannableStringBuilder, tag: String, start: Int) {
        val span = when (tag) {
            "b" -> StyleSpan(Typeface.BOLD)
            "i" -> StyleSpan(Typeface.ITALIC)
            "u" -> UnderlineSpan()
            else -> return
        }
        // Empty ranges are skipped, so "<b></b>" adds no span.
        if (start < out.length) out.setSpan(span, start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Requires a trailing "%": "50%" gives 0.5, and "50" throws NumberFormatException.
     */
    private fun percentage(value: String): Float {
        if (!value.endsWith("%")) throw NumberFormatException(value)
        return value.dropLast(1).toFloat() / 100f
    }
}
