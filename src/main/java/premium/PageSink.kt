package premium

/**
 * The referral offer content's actions, in the order [PremiumContentLambda] hands them: leave the screen, activate
 * referral premium, share the invite link, copy it. [ActionInvokeLambda] runs one of them by kind.
 */
class PageSink(
    private val back: () -> Unit,
    private val activatePremium: () -> Unit,
    private val shareLink: () -> Unit,
    private val copyLink: () -> Unit,
) {
    fun action0() = back()

    fun action1() = activatePremium()

    fun action2() = shareLink()

    fun action3() = copyLink()
}
