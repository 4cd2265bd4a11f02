/*
 * Turns one of three fragment actions into a no-argument function, chosen by type. Type 0 calls q
 * on f_2.E(fragment), type 1 sends the post, and any other type builds an a_2 from the share
 * item's media URL and media type.
 */
package share.toapp.ui

import com.weldeto.laika.view.transfer.fragments.share.toapp.ShareToAppFragment
import ln.r_2
import ms.a_2
import n9.f_2

class ShareToAppFragmentAction(
      private val fragment: ShareToAppFragment,
      private val type: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (type) {
            0 -> {
                f_2.E(fragment).q()
            }

            1 -> {
                fragment.sendPost()
            }

            else -> {
                // Only this branch returns a built value; types 0 and 1 fall through and return
                // Unit.
                return a_2(
                    r_2.y1(
                        arrayOf(
                            fragment.argsDelegate.value.shareItem.mediaUrl,
                            fragment.argsDelegate.value.shareItem.mediaType
                        )
                    ),
                    2
                )
            }
        }
        return Unit
    }
}
