package card

/** Input data of the card component. */
class CardInputData {
    @JvmField
    var cardNumber: String? = null
}
