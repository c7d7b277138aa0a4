package app.account

/** Forgot screen state while the reset request is on its way: the loading overlay is shown. */
object ForgotLoadingState
