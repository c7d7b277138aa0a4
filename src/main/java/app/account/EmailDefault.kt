package app.account

/** Initial value for the saved e-mail field: an empty mutable state. */
object EmailDefault : () -> Any {

    /**
     * The field starts as an empty string until text is entered.
     */
    override fun invoke(): Any {
        return androidx.activity.p_2.n0("")
    }
}
