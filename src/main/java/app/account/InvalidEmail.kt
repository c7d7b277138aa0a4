package app.account

/** Forgot screen state for a typed address that is not a valid e-mail: the send button stays disabled. */
object InvalidEmail
