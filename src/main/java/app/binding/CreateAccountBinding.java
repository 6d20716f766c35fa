/*
 * Binds a create-account layout made of a nested button layout, an icon and two text views, all of
 * them required. bind looks each id up under the given root in order and wraps the button's view
 * in its own SocialLoginBinding2 before moving on. It then builds the binding with the root cast
 * to ConstraintLayout. Any missing child stops binding with a NullPointerException that names the
 * first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CreateAccountBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Not a view but the nested binding built from the child with id cl_button, so its own fields
     * reach into that included layout.
     */
    public final SocialLoginBinding2 clButton;

    public final ImageView icon;

    public final AppCompatTextView labelText;

    public final AppCompatTextView createAccountText;

    public CreateAccountBinding(ConstraintLayout rootView,
            SocialLoginBinding2 clButton, ImageView icon,
            AppCompatTextView labelText, AppCompatTextView createAccountText) {
        this.rootView = rootView;
        this.clButton = clButton;
        this.icon = icon;
        this.labelText = labelText;
        this.createAccountText = createAccountText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CreateAccountBinding bind(View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            id = ResourceIds.cl_button;
            View clButton = ViewBindings.findChildViewById(rootView, id);
            if (clButton == null) {
                break missingId;
            }
            // The nested bind runs as soon as its root view is found, before icon and the text
            // views are looked up.
            SocialLoginBinding2 binding_clButton = SocialLoginBinding2.bind(clButton);

            // The field names differ from the ids: icon comes from imageView, labelText from
            // textView, and createAccountText from tv_create_me_connect_account.
            id = ResourceIds.imageView;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ResourceIds.textView;
            AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ResourceIds.tv_create_me_connect_account;
            AppCompatTextView createAccountText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (createAccountText == null) {
                break missingId;
            }

            return new CreateAccountBinding((ConstraintLayout) rootView, binding_clButton, icon,
                    labelText, createAccountText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
