/*
 * Builds one object on demand from target, choosing by kind. Kind 6 registers a
 * multiple-permissions request on a HomeActivity, with HomeActivityCallbacks receiving the result.
 * Kinds 7 and 8 inflate the intro or thank-you layout from the activity's inflater and wrap the
 * required child views in IntroBinding or ThankYouBinding. The binding kinds look up their
 * children one after another and set missingId before each lookup, so the first lookup that fails
 * decides which resource name appears in the thrown NullPointerException. Nothing is cached, so
 * every invoke repeats the work and returns a new object.
 */
package app.client

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.listeners.HomeActivityCallbacks
import app.weather.binding.ThankYouBinding
import app.weather.binding.IntroBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.textview.MaterialTextView
import com.priradex.gpsroutefind.tracklocation.nearplaces.HomeActivity
import com.priradex.gpsroutefind.tracklocation.nearplaces.IntroActivity
import com.priradex.gpsroutefind.tracklocation.nearplaces.R
import com.priradex.gpsroutefind.tracklocation.nearplaces.ThankYouActivity
import kotlin.jvm.internal.Lambda

// `kind` selects which of the bundled factories this instance runs
class LazyFactory(val target: Any, val kind: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Each kind casts target to a different type, so target must match its kind or a
     * ClassCastException is thrown.
     */
    override fun invoke(): Any? {
        // Any kind other than 6, 7 or 8 reaches the else branch and throws
        // IllegalArgumentException instead of returning null.
        when (kind) {
            6 -> {
                val activity = target as HomeActivity
                // The AndroidX result API requires this registration to happen before the activity
                // reaches STARTED, or it throws IllegalStateException. Because nothing is cached,
                // each call registers another launcher.
                return activity.registerForActivityResult(
                    androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(),
                    HomeActivityCallbacks(activity)
                )
            }
            7 -> {
                val view = (target as IntroActivity).layoutInflater
                    .inflate(R.layout.activity_intro, null, false)
                // missingId always holds the ID of the lookup currently being attempted. For
                // example, if btn_continue and dots are found but fab_next is not, the exception
                // names fab_next.
                var missingId = R.id.btn_continue
                val continueButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_continue)
                if (continueButton != null) {
                    missingId = R.id.dots
                    val dots = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.dots)
                    if (dots != null) {
                        missingId = R.id.fab_next
                        val nextButton =
                            ViewBindings.findChildViewById<ExtendedFloatingActionButton>(view, R.id.fab_next)
                        if (nextButton != null) {
                            missingId = R.id.final_layout
                            val finalLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.final_layout)
                            if (finalLayout != null) {
                                missingId = R.id.gh98
                                // The guideline is only checked for presence and is not passed to
                                // IntroBinding, but a missing guideline still fails the whole
                                // binding.
                                if (ViewBindings.findChildViewById<Guideline>(view, R.id.gh98) != null) {
                                    missingId = R.id.intro_pager
                                    val introPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.intro_pager)
                                    if (introPager != null) {
                                        missingId = R.id.page_1
                                        val page1 = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.page_1)
                                        if (page1 != null) {
                                            missingId = R.id.page_2
                                            val page2 =
                                                ViewBindings.findChildViewById<MaterialCardView>(view, R.id.page_2)
                                            if (page2 != null) {
                                                missingId = R.id.page_3
                                                val page3 =
                                                    ViewBindings.findChildViewById<MaterialCardView>(view, R.id.page_3)
                                                if (page3 != null) {
                                                    missingId = R.id.page_4
                                                    val page4 = ViewBindings.findChildViewById<MaterialCardView>(
                                                        view,
                                                        R.id.page_4
                                                    )
                                                    if (page4 != null) {
                                                        missingId = R.id.policy
                                                        val policy = ViewBindings.findChildViewById<MaterialTextView>(
                                                            view,
                                                            R.id.policy
                                                        )
                                                        if (policy != null) {
                                                            missingId = R.id.skip_tv
                                                            val skip = ViewBindings.findChildViewById<MaterialTextView>(
                                                                view,
                                                                R.id.skip_tv
                                                            )
                                                            if (skip != null) {
                                                                missingId = R.id.sp_logo
                                                                // sp_logo, like gh98, must exist for the binding to
                                                                // be built, but it is not kept in IntroBinding.
                                                                if (ViewBindings.findChildViewById<ImageView>(
                                                                        view,
                                                                        R.id.sp_logo
                                                                    ) != null
                                                                ) {
                                                                    // The cast assumes the layout root is a
                                                                    // ConstraintLayout. Any other root type throws
                                                                    // ClassCastException, and it does so only after
                                                                    // every child lookup has succeeded.
                                                                    return IntroBinding(
                                                                        view as ConstraintLayout,
                                                                        continueButton,
                                                                        dots,
                                                                        nextButton,
                                                                        finalLayout,
                                                                        introPager,
                                                                        page1,
                                                                        page2,
                                                                        page3,
                                                                        page4,
                                                                        policy,
                                                                        skip
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached whenever any nested lookup returned null. getResourceName turns the
                // integer ID into its package:type/entry name, which makes the message readable.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            8 -> {
                val view = (target as ThankYouActivity).layoutInflater
                    .inflate(R.layout.activity_thank_you, null, false)
                // Uses the same missingId scheme as kind 7, with two checks: ivTq first, then
                // mainLottie.
                var missingId = R.id.ivTq
                val thankYouImage = ViewBindings.findChildViewById<ImageView>(view, R.id.ivTq)
                if (thankYouImage != null) {
                    missingId = R.id.mainLottie
                    // The Lottie view must be present, but only the image view and the root are
                    // stored in ThankYouBinding.
                    if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.mainLottie) != null) {
                        return ThankYouBinding(view as ConstraintLayout, thankYouImage)
                    }
                }
                // A mismatched root type is not caught here. It surfaces as ClassCastException
                // from the cast above, not as this NullPointerException.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            // Only the app's own kinds 6, 7 and 8 exist.
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
