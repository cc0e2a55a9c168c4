/*
 * Produces one of two objects that PermDetailsActivity needs, chosen by the variant given at
 * construction: a view binding inflated from activity_perm_details, or a permission-request
 * launcher whose results go to a PermissionCallbacks instance. Building the binding checks seven
 * required child views in a fixed order and fails with the resource name of the first one that is
 * absent. Only the root, the allow button and the divider are kept in the binding.
 */
package app.listeners

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.compat.PermissionCallbacks
import app.weather.binding.PermDetailsBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.priradex.gpsroutefind.tracklocation.nearplaces.PermDetailsActivity
import com.priradex.gpsroutefind.tracklocation.nearplaces.R
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.jvm.internal.Lambda

/**
 * Values for [PermDetailsActivity]: the layout's view binding (0) or the activity-result launcher.
 */
class PermDetailsLambda(val activity : PermDetailsActivity, val variant : Int) :
    Lambda<Any>(0), () -> Any {

    /**
     * Variant 0 returns a PermDetailsBinding for activity_perm_details. Any other value registers an
     * activity result launcher, which the Activity Result API requires before the activity is
     * started.
     */
    override fun invoke(): Any = when(variant) {
        0 -> run {
            // The layout is inflated with no parent and not attached, so the caller decides where
            // the root view goes.
            val root = activity.layoutInflater.inflate(R.layout.activity_perm_details, null, false)
            // Id of the first required view not found, for the error message
            var missingId = R.id.allow_btn
            val allowButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.allow_btn)
            if (allowButton != null) {
                // missingId is moved forward before each lookup, so when the nested checks stop it
                // names the view that failed. For example, if imageView is absent, missingId was
                // set to R.id.imageView just before that check and stays there.
                missingId = R.id.desc_body
                if (ViewBindings.findChildViewById<MaterialTextView>(root, R.id.desc_body) != null) {
                    missingId = R.id.imageView
                    if (ViewBindings.findChildViewById<ImageView>(root, R.id.imageView) != null) {
                        missingId = R.id.linearLayout3
                        if (ViewBindings.findChildViewById<LinearLayout>(root, R.id.linearLayout3) != null) {
                            missingId = R.id.linearLayout4
                            if (ViewBindings.findChildViewById<LinearLayout>(root, R.id.linearLayout4) != null) {
                                missingId = R.id.materialTextView
                                if (ViewBindings.findChildViewById<MaterialTextView>(root, R.id.materialTextView) != null) {
                                    missingId = R.id.view2
                                    val divider = ViewBindings.findChildViewById<View>(root, R.id.view2)
                                    if (divider != null) {
                                        // The cast assumes the layout's root is a
                                        // ConstraintLayout; any other root type throws
                                        // ClassCastException.
                                        return@run PermDetailsBinding(root as ConstraintLayout, allowButton, divider)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when a lookup returned null; getResourceName turns the id into
            // its package:type/entry name for the message.
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        else -> activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
            @Suppress("UNCHECKED_CAST") (PermissionCallbacks(activity, 21) as ActivityResultCallback<Map<String, Boolean>>))
    }
}
