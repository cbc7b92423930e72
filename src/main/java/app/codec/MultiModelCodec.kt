/*
 * Converts several checkout request and payment-method models to and from JSONObject, encodes text
 * as a PDF417 barcode, and supplies static helpers for MD5 digests, event-name validation and
 * byte-matrix rotation and conversion. The encoder m runs in a fixed order: it reads the hints,
 * does high-level compaction into codewords, picks a column and row layout, adds a length codeword
 * and padding, computes the error correction, builds the rows with indicators, then scales the
 * result and adds the margin with rotateMatrix and toBitMatrix. The instances in the companion
 * share no state with each other, apart from the cache in validateEventName and the static manager
 * field set by getAccessTokenManager.
 */
package app.codec

import K1.B_2
import K1.H_2

import Wc.v0_2

import cc.N_2
import cc.j0_2

import com.adyen.checkout.card.internal.data.model.BinLookupRequest
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.internal.data.model.StatusRequest
import com.adyen.checkout.components.core.paymentmethod.EntercashPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.OpenBankingPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails
import com.adyen.checkout.googlepay.BillingAddressParameters
import com.adyen.checkout.sessions.core.internal.data.model.SessionPaymentsRequest
import com.google.android.gms.internal.measurement.zzoz
import com.google.android.gms.internal.measurement.zzpc
import com.google.android.gms.internal.measurement.zzpi

import app.checkout.dispatch.K_2

import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.CharacterSetECI
import com.google.zxing.pdf417.encoder.Compaction

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.EnumMap
import java.util.Locale
import java.util.NoSuchElementException
import java.util.regex.Pattern

import org.json.JSONException
import org.json.JSONObject

import pdf417.BarcodeMatrix
import pdf417.Pdf417HighLevelEncoder
import pdf417.Pdf417Tables

/**
 * Behaviour is chosen entirely by kind. The fromJson and toJson methods map 2, 4, 6, 7 and 12 to their request
 * types and any other kind to BinLookupRequest. The zza method maps 22 through 28, and any other
 * kind to zzar.
 */
class MultiModelCodec(
    @JvmField val kind: Int,
) :
    v4.f_2,
    PaymentDetailsParser,
    D1.n_2,
    barcode.BarcodeWriter,
    K1.q_2,
    Wg.s_2,
    ib.u_2 {

    /**
     * Shared instances for kinds 22 to 29, one per zza branch. Kind 29 has no branch of its own
     * and takes the else branch of zza.
     */
    companion object {
        @JvmField
        @Volatile
        var instance: MultiModelCodec? = null

        @JvmField
        val BOOLEAN_CONFIG = MultiModelCodec(22)

        @JvmField
        val FIRST_LIST_CONFIG = MultiModelCodec(23)

        @JvmField
        val SECOND_LIST_CONFIG = MultiModelCodec(24)

        @JvmField
        val THIRD_LIST_CONFIG = MultiModelCodec(25)

        @JvmField
        val FOURTH_LIST_CONFIG = MultiModelCodec(26)

        @JvmField
        val FIFTH_LIST_CONFIG = MultiModelCodec(27)

        @JvmField
        val SIXTH_INT_CONFIG = MultiModelCodec(28)

        @JvmField
        val SEVENTH_INT_CONFIG = MultiModelCodec(29)

        /**
         * Hashes the UTF-8 bytes of s in one update call and passes the digest to P9.d_2.a. A
         * missing MD5 algorithm returns "0", and an encoding failure returns "1", so callers get a
         * one-character string instead of an exception.
         */
        @JvmStatic
        fun md5Hex(s: String): String {
            return try {
                val messageDigest = MessageDigest.getInstance("MD5")
                val bytes = s.toByteArray(Charset.forName("UTF-8"))
                messageDigest.update(bytes, 0, bytes.size)
                P9.d_2.a(messageDigest.digest())
            } catch (e: NoSuchAlgorithmException) {
                G9.w_2.a
                "0"
            } catch (e: UnsupportedEncodingException) {
                G9.w_2.a
                "1"
            }
        }

        /**
         * Rejects a null or empty name, or one longer than 40 characters, before any pattern work.
         * Names that pass are cached, so later calls for the same name skip the regex.
         */
        @JvmStatic
        fun validateEventName(name: String?) {
            if (name == null || name.isEmpty() || name.length > 40) {
                throw G9.p_2(
                    String.format(
                        Locale.ROOT,
                        "Identifier '%s' must be less than %d characters",
                        name ?: "<None Provided>",
                        40,
                    ),
                )
            }

            val validatedNames = H9.e_2.f

            // The shared collection is also the lock, so the contains check and the later add use
            // the same monitor.
            val contains = synchronized(validatedNames) {
                validatedNames.contains(name)
            }

            if (!contains) {
                // The first character must be a letter, digit or underscore, and the rest may also
                // hold spaces and hyphens. For example, "add_to_cart" passes, while "-x" and " x"
                // fail.
                val pattern = Pattern.compile("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$")

                if (!pattern.matcher(name).matches()) {
                    throw G9.p_2(
                        String.format(
                            "Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                            name,
                        ),
                    )
                }

                // Adds only after the pattern matched. Two threads that check the same new name at
                // the same time may both run the regex, and both then add it.
                synchronized(validatedNames) {
                    validatedNames.add(name)
                    return
                }
            }
        }

        /**
         * Copies the set cells (byte value 1) into a BitMatrix with quietZone empty cells on every
         * side. Rows are written from the bottom up: with 3 rows and a quietZone of 2, the height
         * is 7 and input rows 0, 1 and 2 land at y 4, 3 and 2. Every row must be at least as long
         * as row 0.
         */
        @JvmStatic
        fun toBitMatrix(bitMatrix: Array<ByteArray>, quietZone: Int): BitMatrix {
            val width = quietZone * 2 + bitMatrix[0].size
            val height = quietZone * 2 + bitMatrix.size
            val bitMatrixNew = BitMatrix(width, height)

            bitMatrixNew.clear()

            // Starts at the lowest row inside the bottom quiet zone and moves up one row for each
            // input row.
            var y: Int = height - quietZone - 1

            for (bitMatrixRow in bitMatrix) {
                for (x in 0 until bitMatrix[0].size) {
                    if (bitMatrixRow[x].toInt() == 1) {
                        bitMatrixNew.set(x + quietZone, y)
                    }
                }
                y--
            }

            return bitMatrixNew
        }

        /**
         * Rotates clockwise by a quarter turn: cell [i][j] moves to [j][rows-1-i]. A 2×3 input
         * becomes 3×2, and its first row turns into the last column.
         */
        @JvmStatic
        fun rotateMatrix(origin: Array<ByteArray>): Array<ByteArray> {
            val newRows = origin[0].size
            val newCols = origin.size

            val rotated = Array(newRows) {
                ByteArray(newCols)
            }

            for (i in origin.indices) {
                val originCol = origin.size - i - 1

                for (j in 0 until origin[0].size) {
                    rotated[j][originCol] = origin[i][j]
                }
            }

            return rotated
        }
    }

    /**
     * Both accessors always throw, so this implementation never yields a value from them.
     */
    override fun a(): Long {
        throw NoSuchElementException()
    }

    override fun b(): Long {
        throw NoSuchElementException()
    }

    /**
     * Returns the static G9.g_2.g, building it once. The first read skips the lock when the field
     * is already set, and the second read inside the lock stops two threads from both building a
     * new one.
     */
    fun getAccessTokenManager(): G9.g_2 {
        var result = G9.g_2.g

        if (result == null) {
            result = synchronized(this) {
                G9.g_2.g ?: buildNewInstance()
            }
        }

        return result
    }

    /**
     * Stores the new manager in the static field before returning it, so the re-check in
     * getAccessTokenManager sees it.
     */
    private fun buildNewInstance(): G9.g_2 {
        val manager = G9.g_2(d1.b_2.a(G9.w_2.a()), Hd.c_2(4, 0.toByte()))
        G9.g_2.g = manager
        return manager
    }

    /**
     * Picks one static zz* call by kind. Each branch except 22 first reads K_2.a. Kinds 28 and
     * above, and any kind not listed, return the call's result converted to Int.
     */
    override fun zza(): Any {
        return when (kind) {
            22 -> zzpi.zza()

            23 -> {
                K_2.a
                zzoz.zza()
            }

            24 -> {
                K_2.a
                zzpc.zzA()
            }

            25 -> {
                K_2.a
                zzpc.zzf()
            }

            26 -> {
                K_2.a
                zzpc.zzh()
            }

            27 -> {
                K_2.a
                zzpc.zzg()
            }

            28 -> {
                K_2.a
                zzpc.zzaj().toInt()
            }

            else -> {
                K_2.a
                zzpc.zzar().toInt()
            }
        }
    }

    /**
     * Kinds 2, 6, 7 and 12 build their models straight from fields of the same name. Only kind 4
     * and the BinLookupRequest default wrap a JSONException in K4.d_2, naming the model class.
     */
    override fun fromJson(jsonObject: JSONObject): BaseParcelable {
        if (kind == 2) {
            return StatusRequest(
                v0_2.y("paymentData", jsonObject),
            )
        }

        if (kind == 4) {
            try {
                // A null sessionData becomes "". The payment component data is read from the same
                // top-level object.
                return SessionPaymentsRequest(
                    v0_2.y("sessionData", jsonObject) ?: "",
                    Z4.a_2.n(
                        jsonObject,
                        PaymentComponentData.SERIALIZER,
                    ) as PaymentComponentData<out PaymentMethodDetails>,
                )
            } catch (e: JSONException) {
                throw K4.d_2(SessionPaymentsRequest::class.java, e)
            }
        }

        if (kind == 6) {
            return EntercashPaymentMethod(
                v0_2.y("type", jsonObject),
                v0_2.y("checkoutAttemptId", jsonObject),
                v0_2.y("issuer", jsonObject),
            )
        }

        if (kind == 7) {
            return OpenBankingPaymentMethod(
                v0_2.y("type", jsonObject),
                v0_2.y("checkoutAttemptId", jsonObject),
                v0_2.y("issuer", jsonObject),
            )
        }

        if (kind == 12) {
            // A missing phoneNumberRequired is read as false.
            return BillingAddressParameters(
                v0_2.y("format", jsonObject),
                v0_2.q("phoneNumberRequired", jsonObject) ?: false,
            )
        }

        try {
            return BinLookupRequest(
                v0_2.y("encryptedBin", jsonObject),
                v0_2.y("requestId", jsonObject),
                v0_2.H("supportedBrands", jsonObject),
                v0_2.y("type", jsonObject),
            )
        } catch (e: JSONException) {
            throw K4.d_2(BinLookupRequest::class.java, e)
        }
    }

    /**
     * Each branch casts model to the type its kind expects, so passing a model of another type
     * throws ClassCastException. putOpt leaves out null fields, so the matching fromJson branch
     * reads them back as absent.
     */
    override fun toJson(
        model: BaseParcelable,
    ): JSONObject {
        if (kind == 2) {
            val statusRequest = model as StatusRequest

            val jsonObject = JSONObject()

            try {
                jsonObject.putOpt(
                    "paymentData",
                    statusRequest.paymentData,
                )

                return jsonObject
            } catch (e: JSONException) {
                throw K4.d_2(StatusRequest::class.java, e)
            }
        }

        if (kind == 4) {
            val sessionPaymentsRequest = model as SessionPaymentsRequest

            // The request is flattened: payment component fields and sessionData share one
            // top-level object, which is why fromJson parses the same object for both.
            val jsonObject = JSONObject(
                PaymentComponentData.SERIALIZER.toJson(
                    sessionPaymentsRequest.paymentComponentData,
                ).toString(),
            )

            try {
                jsonObject.putOpt(
                    "sessionData",
                    sessionPaymentsRequest.sessionData,
                )

                return jsonObject
            } catch (e: JSONException) {
                throw K4.d_2(SessionPaymentsRequest::class.java, e)
            }
        }

        if (kind == 6) {
            val entercashPaymentMethod = model as EntercashPaymentMethod

            val jsonObject = JSONObject()

            try {
                jsonObject.putOpt(
                    "type",
                    entercashPaymentMethod.type,
                )

                jsonObject.putOpt(
                    "checkoutAttemptId",
                    entercashPaymentMethod.checkoutAttemptId,
                )

                jsonObject.putOpt(
                    "issuer",
                    entercashPaymentMethod.issuer,
                )

                return jsonObject
            } catch (e: JSONException) {
                throw K4.d_2(EntercashPaymentMethod::class.java, e)
            }
        }

        if (kind == 7) {
            val openBankingPaymentMethod = model as OpenBankingPaymentMethod

            val jsonObject = JSONObject()

            try {
                jsonObject.putOpt(
                    "type",
                    openBankingPaymentMethod.type,
                )

                jsonObject.putOpt(
                    "checkoutAttemptId",
                    openBankingPaymentMethod.checkoutAttemptId,
                )

                jsonObject.putOpt(
                    "issuer",
                    openBankingPaymentMethod.issuer,
                )

                return jsonObject
            } catch (e: JSONException) {
                throw K4.d_2(OpenBankingPaymentMethod::class.java, e)
            }
        }

        if (kind == 12) {
            val billingAddressParameters = model as BillingAddressParameters

            val jsonObject = JSONObject()

            try {
                jsonObject.putOpt(
                    "format",
                    billingAddressParameters.format,
                )

                jsonObject.putOpt(
                    "phoneNumberRequired",
                    billingAddressParameters.isPhoneNumberRequired,
                )

                return jsonObject
            } catch (e: JSONException) {
                throw K4.d_2(BillingAddressParameters::class.java, e)
            }
        }

        val binLookupRequest = model as BinLookupRequest

        val jsonObject = JSONObject()

        try {
            jsonObject.putOpt(
                "encryptedBin",
                binLookupRequest.encryptedBin,
            )

            jsonObject.putOpt(
                "requestId",
                binLookupRequest.requestId,
            )

            jsonObject.putOpt(
                "supportedBrands",
                W4.f_2.u(
                    binLookupRequest.supportedBrands,
                ),
            )

            jsonObject.putOpt(
                "type",
                binLookupRequest.type,
            )

            return jsonObject
        } catch (e: JSONException) {
            throw K4.d_2(BinLookupRequest::class.java, e)
        }
    }

    /**
     * Only PDF_417 is accepted. Hint values are read through toString, so both typed values and
     * strings work, for example MARGIN as 10 or "10".
     */
    override fun m(contents: String, format: BarcodeFormat, hints: EnumMap<EncodeHintType, *>): BitMatrix {
        if (format != BarcodeFormat.PDF_417) {
            throw IllegalArgumentException("Can only encode PDF_417, but got $format")
        }

        var compaction = Compaction.AUTO

        var compact = false

        if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
            compact = java.lang.Boolean.parseBoolean(
                hints[EncodeHintType.PDF417_COMPACT]!!.toString(),
            )
        }

        if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
            // The name must match a Compaction constant exactly, or valueOf throws
            // IllegalArgumentException.
            compaction = Compaction.valueOf(
                hints[EncodeHintType.PDF417_COMPACTION]!!.toString(),
            )
        }

        // Dimension hints cannot be used by this encoder.
        if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
            hints[EncodeHintType.PDF417_DIMENSIONS]!!
            throw ClassCastException()
        }

        // Default quiet zone of 30 cells on each side, passed to toBitMatrix at the end.
        var margin = 30

        if (hints.containsKey(EncodeHintType.MARGIN)) {
            margin = hints[EncodeHintType.MARGIN]!!.toString().toInt()
        }

        // Default error correction level 2, which gives 1 shl 3 = 8 correction codewords.
        var level = 2

        if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
            level = hints[EncodeHintType.ERROR_CORRECTION]!!.toString().toInt()
        }

        var encoding: Charset? = null

        if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
            encoding = Charset.forName(
                hints[EncodeHintType.CHARACTER_SET]!!.toString(),
            )
        }

        if (level < 0 || level > 8) {
            throw IllegalArgumentException(
                "Error correction level must be between 0 and 8!",
            )
        }

        // The count doubles with each level: level 0 gives 2, and level 8 gives 512.
        val errorCorrectionCount = 1 shl (level + 1)

        // High-level encoding of the message into codewords.
        val builder = StringBuilder(contents.length)
        val defaultEncoding: Charset = Pdf417HighLevelEncoder.DEFAULT_ENCODING

        // Only a charset that differs from the default encoding emits an ECI prefix, and only when
        // CharacterSetECI knows the charset's name.
        if (encoding == null) {
            // Without a CHARACTER_SET hint, the default encoding is used and no ECI prefix is
            // written.
            encoding = defaultEncoding
        } else if (defaultEncoding != encoding) {
            val eci = CharacterSetECI.getCharacterSetECIByName(encoding.name())

            if (eci != null) {
                val eciValue = eci.value

                // Values below 900 take one marker and one codeword. Values from 900 to 810899
                // take a marker plus two codewords, for example 1000 gives 1000/900-1 = 0 and
                // 1000%900 = 100. Values from 810900 to 811799 use the third marker, and 811800 or
                // more throws.
                if (eciValue >= 0 && eciValue < 900) {
                    builder.append('\u039f')
                    builder.append(eciValue.toChar())
                } else if (eciValue < 810900) {
                    builder.append('\u039e')
                    builder.append((eciValue / 900 - 1).toChar())
                    builder.append((eciValue % 900).toChar())
                } else {
                    if (eciValue >= 811800) {
                        throw WriterException("ECI number not in valid range from 0..811799, but was $eciValue")
                    }
                    builder.append('\u039d')
                    builder.append((810900 - eciValue).toChar())
                }
            }
        }

        val length = contents.length

        // TEXT, BYTE and NUMERIC encode the whole message in one mode. AUTO (the else branch)
        // splits it into runs and picks a mode for each run.
        when (compaction) {
            Compaction.TEXT -> {
                Pdf417HighLevelEncoder.encodeText(contents, 0, length, builder, 0)
            }

            Compaction.BYTE -> {
                val bytes = contents.toByteArray(encoding)
                // The mode argument 1 is passed for the forced byte path.
                Pdf417HighLevelEncoder.encodeBinary(bytes, bytes.size, 1, builder)
            }

            Compaction.NUMERIC -> {
                builder.append('\u0386')
                Pdf417HighLevelEncoder.encodeNumeric(0, length, contents, builder)
            }

            else -> {
                // encodingMode tracks the current mode (0 text, 1 byte, 2 numeric), and
                // textSubMode carries the text sub-mode from one encodeText call to the next.
                var encodingMode = 0
                var position = 0

                outer@ while (true) {
                    // Reset on each entry to the outer loop, which happens after a numeric run, so
                    // the text that follows starts from sub-mode 0.
                    var textSubMode = 0

                    while (position < length) {
                        // Count consecutive digits at the current position.
                        val digitLimit = contents.length
                        var digitCount: Int

                        if (position < digitLimit) {
                            var ch = contents[position]
                            var scan = position
                            digitCount = 0

                            while (ch >= '0' && ch <= '9' && scan < digitLimit) {
                                digitCount++
                                if (++scan < digitLimit) {
                                    ch = contents[scan]
                                }
                            }
                        } else {
                            digitCount = 0
                        }

                        // Only runs of 13 or more digits are worth numeric compaction. Shorter
                        // runs are left to the text or byte logic below.
                        if (digitCount >= 13) {
                            builder.append('\u0386')
                            Pdf417HighLevelEncoder.encodeNumeric(position, digitCount, contents, builder)
                            position += digitCount
                            encodingMode = 2
                            continue@outer
                        }

                        // Count characters that can go into text compaction.
                        val textLimit = contents.length
                        var index = position
                        var textCount = 0

                        // Digits are counted as text unless they form a run of 13 or more. The
                        // count then stops before that run, so the numeric branch takes it on the
                        // next pass. For example, "ABC1234DEF" gives a textCount of 10.
                        while (true) {
                            if (index < textLimit) {
                                var ch = contents[index]
                                var numericCount = 0

                                while (numericCount < 13 && ch >= '0' && ch <= '9' && index < textLimit) {
                                    numericCount++
                                    if (++index < textLimit) {
                                        ch = contents[index]
                                    }
                                }

                                // index has moved past the long run, so the run's length is taken
                                // away to end the text count at the run's first digit.
                                if (numericCount >= 13) {
                                    textCount = index - position - numericCount
                                    break
                                }

                                if (numericCount > 0) {
                                    continue
                                }

                                val textChar = contents[index]

                                if (textChar == '\t' || textChar == '\n' || textChar == '\r' ||
                                    textChar >= ' ' && textChar <= '~'
                                ) {
                                    index++
                                    continue
                                }
                            }

                            textCount = index - position
                            break
                        }

                        // Fewer than 5 text characters makes a byte chunk. The digitCount !=
                        // length test keeps input that is entirely a short digit run, such as
                        // "1234", in text mode.
                        if (textCount < 5 && digitCount != length) {
                            // Byte compaction up to the next long digit run.
                            val encoder: CharsetEncoder = encoding.newEncoder()
                            val byteLimit = contents.length
                            var end = position

                            // Extends the byte chunk until the next run of 13 or more digits or
                            // the end of input. A character the charset cannot encode throws
                            // WriterException instead of being dropped.
                            while (end < byteLimit) {
                                var ch = contents[end]
                                var numericCount = 0

                                while (numericCount < 13 && ch >= '0' && ch <= '9') {
                                    numericCount++
                                    val next = end + numericCount

                                    if (next >= byteLimit) {
                                        break
                                    }

                                    ch = contents[next]
                                }

                                if (numericCount >= 13) {
                                    break
                                }

                                val byteChar = contents[end]

                                if (!encoder.canEncode(byteChar)) {
                                    throw WriterException(
                                        "Non-encodable character detected: $byteChar (Unicode: ${byteChar.code})",
                                    )
                                }

                                end++
                            }

                            var byteCount = end - position

                            // Makes sure position always advances, so the loop cannot stall on a
                            // zero-length chunk.
                            if (byteCount == 0) {
                                byteCount = 1
                            }

                            val byteEnd = position + byteCount
                            val bytes = contents.substring(position, byteEnd).toByteArray(encoding)

                            // A single byte met while in text mode is encoded with mode 0, and the
                            // encoder stays in text. Otherwise the chunk switches to byte mode,
                            // and the text sub-mode is reset.
                            if (bytes.size == 1 && encodingMode == 0) {
                                Pdf417HighLevelEncoder.encodeBinary(bytes, 1, 0, builder)
                            } else {
                                Pdf417HighLevelEncoder.encodeBinary(bytes, bytes.size, encodingMode, builder)
                                encodingMode = 1
                                textSubMode = 0
                            }

                            position = byteEnd
                        } else {
                            // Coming back from byte or numeric mode, the latch character is
                            // written and the sub-mode restarts at 0 before the text is encoded.
                            if (encodingMode != 0) {
                                builder.append('\u0384')
                                textSubMode = 0
                                encodingMode = 0
                            }

                            textSubMode = Pdf417HighLevelEncoder.encodeText(contents, position, textCount, builder, textSubMode)
                            position += textCount
                        }
                    }

                    // Reached when position reaches length, which ends the AUTO encoding.
                    break
                }
            }
        }

        val highLevel = builder.toString()
        val sourceCount = highLevel.length

        // Pick the column/row layout whose aspect ratio is closest to 3.
        var ratio = 0.0f
        var dimension: IntArray? = null

        // For each column count from 2 to 30, rows = ceil(total/cols). A ratio that ties the best
        // so far replaces it. Example: 10 source codewords at level 2 give total 19. With 2
        // columns that is 10 rows and a ratio of about 1.84, and with 3 columns it is 7 rows and a
        // ratio of about 3.06, which is the closest. With 4 columns it is 5 rows and a ratio of
        // about 4.89.
        for (cols in 2..30) {
            val total = sourceCount + 1 + errorCorrectionCount
            var rows = total / cols
            val rowsPlusOne = rows + 1

            if (cols * rowsPlusOne < total + cols) {
                rows = rowsPlusOne
            }

            // A larger cols only lowers rows further, so the search stops once rows drops below 2.
            if (rows < 2) {
                break
            }

            if (rows <= 30) {
                val newRatio = (cols * 17 + 69) * 0.357f / (rows * 2.0f)

                if (dimension == null || !(Math.abs(newRatio - 3.0f) > Math.abs(ratio - 3.0f))) {
                    dimension = intArrayOf(cols, rows)
                    ratio = newRatio
                }
            }
        }

        if (dimension == null) {
            val total = sourceCount + 1 + errorCorrectionCount
            val half = total / 2
            val halfPlusOne = half + 1

            if ((if (2 * halfPlusOne < total + 2) halfPlusOne else half) < 2) {
                dimension = intArrayOf(2, 2)
            }
        }

        // Thrown when every column count from 2 to 30 still needs more than 30 rows.
        if (dimension == null) {
            throw WriterException(
                "Unable to fit message in columns",
            )
        }

        val cols = dimension[0]
        val rows = dimension[1]
        val capacity = cols * rows - errorCorrectionCount

        // Padding fills the grid exactly. In the 3×7 example, capacity is 21-8 = 13, so padCount
        // is 13-11 = 2.
        val padCount = if (capacity > sourceCount + 1) {
            capacity - sourceCount - 1
        } else {
            0
        }

        // The whole symbol is limited to 929 codewords, counting data, the length codeword and
        // error correction.
        if (sourceCount + errorCorrectionCount + 1 > 929) {
            throw WriterException(
                "Encoded message contains too many code words, message too big (${contents.length} bytes)",
            )
        }

        val dataCount = sourceCount + padCount + 1
        val dataBuilder = StringBuilder(dataCount)
        // The first codeword is the data length including itself and the padding: 10+2+1 = 13 in
        // the example.
        dataBuilder.append(dataCount.toChar())
        dataBuilder.append(highLevel)

        for (index in 0 until padCount) {
            dataBuilder.append('\u0384')
        }

        val dataCodewords = dataBuilder.toString()

        if (level < 0 || level > 8) {
            throw IllegalArgumentException(
                "Error correction level must be between 0 and 8!",
            )
        }

        // Reed-Solomon style error correction codewords over GF(929).
        val errorCodewords = CharArray(errorCorrectionCount)
        val dataLength = dataCodewords.length
        val coefficients = Pdf417Tables.EC_COEFFICIENTS

        // Divides the data by the generator coefficients for this level, keeping every value mod
        // 929. Each step feeds the top register plus the next codeword back through all the slots.
        for (index in 0 until dataLength) {
            val ch = dataCodewords[index]
            var slot = errorCorrectionCount - 1
            val feedback = (ch.code + errorCodewords[slot].code) % 929

            while (slot > 0) {
                val term = 929 - coefficients[level][slot] * feedback % 929
                errorCodewords[slot] = ((errorCodewords[slot - 1].code + term) % 929).toChar()
                slot--
            }

            errorCodewords[0] = ((929 - feedback * coefficients[level][0] % 929) % 929).toChar()
        }

        val errorBuilder = StringBuilder(errorCorrectionCount)

        // Emits the registers from highest to lowest. Each non-zero value is negated mod 929 as
        // 929-c, and zero stays zero.
        for (index in errorCorrectionCount - 1 downTo 0) {
            val codeword = errorCodewords[index]

            if (codeword != '\u0000') {
                errorCodewords[index] = (929 - codeword.code).toChar()
            }

            errorBuilder.append(errorCodewords[index])
        }

        val errorCorrection = errorBuilder.toString()
        val barcodeMatrix = BarcodeMatrix(rows, cols)
        val fullCodewords = dataCodewords + errorCorrection
        var codewordIndex = 0

        // Each row holds a fixed 17-module start pattern, a left indicator, cols data codewords,
        // and then either the right indicator with an 18-module end pattern or, in compact mode,
        // only a 1-module pattern. Codewords are used in order across rows, and fullCodewords
        // holds exactly cols*rows of them.
        for (y in 0 until rows) {
            val cluster = y % 3
            barcodeMatrix.currentRow++
            Pdf417Tables.encodeChar(130728, 17, barcodeMatrix.getCurrentRow())

            val left: Int
            val right: Int

            // The three indicator formulas rotate across the rows by cluster, each added to a base
            // of 30 for every group of three rows. Example with rows 7, cols 3, level 2 and y 4:
            // cluster 1 and base 30 give left = 6+30+0 = 36 and right = 2+30 = 32.
            if (cluster == 0) {
                val base = y / 3 * 30
                left = (rows - 1) / 3 + base
                right = cols - 1 + base
            } else if (cluster != 1) {
                val base = y / 3 * 30
                left = cols - 1 + base
                right = level * 3 + base + (rows - 1) % 3
            } else {
                val base = y / 3 * 30
                left = level * 3 + base + (rows - 1) % 3
                right = (rows - 1) / 3 + base
            }

            val codewordTable = Pdf417Tables.CODEWORD_TABLE
            Pdf417Tables.encodeChar(codewordTable[cluster][left], 17, barcodeMatrix.getCurrentRow())

            for (x in 0 until cols) {
                Pdf417Tables.encodeChar(codewordTable[cluster][fullCodewords[codewordIndex].code], 17, barcodeMatrix.getCurrentRow())
                codewordIndex++
            }

            if (compact) {
                Pdf417Tables.encodeChar(260649, 1, barcodeMatrix.getCurrentRow())
            } else {
                Pdf417Tables.encodeChar(codewordTable[cluster][right], 17, barcodeMatrix.getCurrentRow())
                Pdf417Tables.encodeChar(260649, 18, barcodeMatrix.getCurrentRow())
            }
        }

        // A first matrix at factors 1 and 4 is used only to measure the shape. A taller-than-wide
        // result is rotated so the scale is worked out on the landscape shape.
        var matrix: Array<ByteArray> = barcodeMatrix.getScaledMatrix(1, 4)

        val rotated = matrix[0].size < matrix.size
        if (rotated) {
            matrix = rotateMatrix(matrix)
        }

        // Uses the smaller of the two fits into 200 cells. For example, 100 wide and 50 tall gives
        // 2 and 4, so the scale is 2.
        var scale = 200 / matrix[0].size
        val scaleY = 200 / matrix.size

        if (scale >= scaleY) {
            scale = scaleY
        }

        if (scale > 1) {
            // Rebuilt at the chosen scale, with four times the vertical factor. It is rotated
            // again, the same way as the probe, so the orientation matches.
            var scaled: Array<ByteArray> = barcodeMatrix.getScaledMatrix(scale, scale shl 2)

            if (rotated) {
                scaled = rotateMatrix(scaled)
            }

            return toBitMatrix(scaled, margin)
        }

        // At a scale of 1 or less, the probe matrix is used as it is.
        return toBitMatrix(matrix, margin)
    }

    /**
     * The members below are no-ops or return fixed values for every kind: next always reports
     * false, and z returns a new K1.n_2 for any id and type.
     */
    override fun n(target: B_2) {}

    override fun next(): Boolean {
        return false
    }

    override fun t() {}

    override fun z(id: Int, type: Int): H_2 {
        return K1.n_2()
    }

    /**
     * The no-arg form uses kind 20, which reaches the default branches of fromJson, toJson and
     * zza. It reads N_2.b and j0_2.e after construction.
     */
    constructor() : this(20) {
        N_2.b
        j0_2.e
    }
}
