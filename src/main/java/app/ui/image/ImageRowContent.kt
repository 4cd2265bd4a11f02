/*
 * Fills the ConstraintLayoutScope it is given with one of three bodies chosen by kind. Kind 0 is a
 * circular progress indicator. Kind 1 and every other value each place an image and a text line.
 * The two image branches share one shape: two refs, four guidelines, a remembered
 * ConstrainAsLambda for the image and a helper-built constraint keyed on the image ref for the
 * text. They differ only in guideline fractions, resources, the mode number passed to the helpers
 * and the text colour.
 */
package app.ui.image

import androidx.compose.foundation.Image
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.style.ConstrainAsLambda
import app.ui.style.ConstraintHelpers

// Content of a ConstraintLayout; kind selects which layout is drawn
class ImageRowContent(
    private val scope: ConstraintLayoutScope,
    private val kind: Int
) {
    @Composable
    fun compose() {
        with(scope) {
            // Any kind other than 0 or 1 falls into the else branch, so no value is rejected.
            when (kind) {
                0 -> {
                    // ConstrainAnchorsLambda links all four sides to the parent, which centres the
                    // indicator in the layout.
                    CircularProgressIndicator(
                        modifier = Modifier.constrainAs(
                            createRef(),
                            ConstrainAnchorsLambda.instance
                        ),
                        color = colorResource(2131099708)
                    )
                }

                1 -> {
                    // r1 is used for the image and r2 for the text.
                    val constraintRefs = createRefs()
                    val r1 = constraintRefs.component1()
                    val r2 = constraintRefs.component2()
                    // Fractions are of the parent size. On a 400 px tall parent, 0.1f and 0.7f
                    // place guidelines at 40 and 280 px.
                    val ch0 = createGuidelineFromTop(0.1f)
                    val ch1 = createGuidelineFromTop(0.7f)
                    // On a 400 px wide parent these start guidelines sit at 120 and 320 px.
                    val cv0 = createGuidelineFromStart(0.3f)
                    val cv1 = createGuidelineFromStart(0.8f)

                    // Keyed on all four guideline refs, so the lambda is rebuilt only when one of
                    // them changes between compositions. The final 0 is this branch's mode.
                    val constrainBottom = remember(cv0, ch0, cv1, ch1) {
                        ConstrainAsLambda(cv0, ch0, cv1, ch1, 0)
                    }

                    Image(
                        painter = painterResource(2131231101),
                        contentDescription = "",
                        modifier = Modifier.constrainAs(r1, constrainBottom),
                    )

                    // Keyed on r1 alone. The mode argument is 1 here and 2 in the else branch.
                    val constrainTop = remember(r1) {
                        ConstraintHelpers.constrainRelativeTo(r1, 1)
                    }

                    Text(
                        text = stringResource(2132082993),
                        modifier = Modifier.constrainAs(r2, constrainTop),
                        color = colorResource(2131099684),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.h,
                        textAlign = TextAlign.Center,
                    )
                }

                else -> {
                    // Same structure as kind 1, but the top and start guidelines move to 0.2f. On
                    // a 400 px parent that puts both at 80 px.
                    val constraintRefs = createRefs()
                    val r1 = constraintRefs.component1()
                    val r2 = constraintRefs.component2()
                    val ch0 = createGuidelineFromTop(0.2f)
                    val ch1 = createGuidelineFromTop(0.7f)
                    val cv0 = createGuidelineFromStart(0.2f)
                    val cv1 = createGuidelineFromStart(0.8f)

                    // Mode 1 here, versus 0 in the kind 1 branch.
                    val constrainBottom = remember(cv0, ch0, cv1, ch1) {
                        ConstrainAsLambda(cv0, ch0, cv1, ch1, 1)
                    }

                    Image(
                        painter = painterResource(2131231185),
                        contentDescription = "",
                        modifier = Modifier.constrainAs(r1, constrainBottom),
                    )

                    val constrainTop = remember(r1) {
                        ConstraintHelpers.constrainRelativeTo(r1, 2)
                    }

                    Text(
                        text = stringResource(2132082994),
                        modifier = Modifier.constrainAs(r2, constrainTop),
                        color = Color.d,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.h,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
