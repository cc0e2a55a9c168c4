package app.client

import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.b1_2
import androidx.lifecycle.q0_2
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.listeners.HomeActivityCallbacks
import app.weather.binding.ImageBinding
import app.weather.binding.MainLayoutBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.textview.MaterialTextView
import com.priradex.gpsroutefind.tracklocation.nearplaces.HomeActivity
import com.priradex.gpsroutefind.tracklocation.nearplaces.IntroActivity
import com.priradex.gpsroutefind.tracklocation.nearplaces.R
import com.priradex.gpsroutefind.tracklocation.nearplaces.ThankYouActivity
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.Flow

// `kind` selects which of the bundled factories this instance runs
class LazyFactory(val target: Any, val kind: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Each kind casts target to a different type, so target must match its kind or a
     * ClassCastException is thrown. Kinds 0 and 1 both go to checkedFile, which branches on kind
     * again. Unlisted kinds fall to the last branch.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return checkedFile()
            1 -> return checkedFile()
            2 -> return q0_2.c(target as b1_2)
            3 -> return (target as k.d_2).n()
            4 -> {
                val config = target as y1.g_2
                val helper: SQLiteOpenHelper
                // The file goes under noBackupFilesDir only on API 23 or later, with a non-null
                // name and config.j set; otherwise config.h is passed unchanged.
                if (Build.VERSION.SDK_INT >= 23 && config.h != null && config.j) {
                    val file = File(config.g.noBackupFilesDir, config.h)
                    helper = y1.f_2(config.g, file.absolutePath, e3.c_2(null as Any?, 26), config.i, config.k)
                } else {
                    helper = y1.f_2(config.g, config.h, e3.c_2(null as Any?, 26), config.i, config.k)
                }
                // Set on every helper, whichever branch built it.
                helper.setWriteAheadLoggingEnabled(config.m)
                return helper
            }
            // One null slot per upstream flow: three flows give an array of length three.
            5 -> return arrayOfNulls<m2.c_2>((target as Array<Flow<*>>).size)
            6 -> {
                val activity = target as HomeActivity
                // Registration must happen before the activity reaches STARTED, or
                // registerForActivityResult throws IllegalStateException.
                return activity.registerForActivityResult(
                    e.b_2(),
                    HomeActivityCallbacks(activity)
                )
            }
            7 -> {
                val view = (target as IntroActivity).layoutInflater
                    .inflate(R.layout.activity_intro, null, false)
                // missingId is advanced before each lookup, so the exception names the first view
                // not found; lookups run in this fixed order.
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
                                // gh98 must be present but is not kept in the binding.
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
                                                                // sp_logo, like gh98, is only checked for presence.
                                                                if (ViewBindings.findChildViewById<ImageView>(
                                                                        view,
                                                                        R.id.sp_logo
                                                                    ) != null
                                                                ) {
                                                                    // The inflated root must be a ConstraintLayout, or
                                                                    // this cast throws.
                                                                    return MainLayoutBinding(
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
                // Reached only when some lookup returned null.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            8 -> {
                val view = (target as ThankYouActivity).layoutInflater
                    .inflate(R.layout.activity_thank_you, null, false)
                var missingId = R.id.ivTq
                val thankYouImage = ViewBindings.findChildViewById<ImageView>(view, R.id.ivTq)
                if (thankYouImage != null) {
                    missingId = R.id.mainLottie
                    // mainLottie must exist, though only the image is passed to the binding.
                    if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.mainLottie) != null) {
                        return ImageBinding(view as ConstraintLayout, thankYouImage)
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            9 -> {
                s8.l0_2.a
                (target as a7.c_2).j
                s8.l0_2.c
                return y8.k_2.i.R(4)
            }
            10 -> return (target as c7.p_2).c
            11 -> return z7.o_2(target as Array<Any?>)
            // Kind 12 hands back target unchanged.
            12 -> return target
            13 -> {
                val serializer = target as b9.d_2
                val descriptor = i7.g0_2.e(
                    "kotlinx.serialization.Polymorphic",
                    d9.c_2.a,
                    arrayOf<d9.g_2>(),
                    BuilderLambda(serializer, 19)
                )
                return d9.b_2(descriptor, serializer.a)
            }
            else -> {
                val descriptor = target as d9.h_2
                return o8.n_2.D(descriptor, descriptor.k)
            }
        }
    }

    /**
     * Kind 0 claims the store's file so only one store uses a path at a time; every other kind
     * only checks the produced file's extension.
     */
    fun checkedFile(): File {
        when (kind) {
            0 -> {
                val file = (target as FileDataStore).produceFile()
                val absolutePath = file.absolutePath
                // Check and add happen under one lock, so two threads claiming the same path
                // cannot both pass the check.
                synchronized(FileDataStore.activeFilesLock) {
                    val activeFiles = FileDataStore.activeFiles
                    // Paths are compared as absolute path strings. A second claim on a path
                    // already in activeFiles throws IllegalStateException.
                    check(absolutePath in activeFiles == false) {
                        "There are multiple DataStores active for the same file: $file. You should" +
                                " either maintain your DataStore as a singleton or confirm that there is" +
                                " no two DataStore's active on the same file (by confirming that the scope" +
                                " is cancelled)."
                    }
                    activeFiles.add(absolutePath)
                }
                return file
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val file = (target as () -> File).invoke()
                // extension is the text after the last dot: settings.preferences_pb passes, while
                // settings.pb or a name without a dot throws IllegalStateException.
                check(file.extension == "preferences_pb") {
                    "File extension for file: $file does not match required extension for" +
                            " Preferences file: preferences_pb"
                }
                return file
            }
        }
    }
}
