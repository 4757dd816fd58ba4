/*
 * Validates and applies a change of the parental-control password. onCreateView inflates the
 * layout, and onViewCreated relabels the positive button, gives it a focus listener, routes its
 * clicks through submitUpdate to updatePassword and hides the negative button. updatePassword
 * reads three text fields and checks them in a fixed order. It either marks the first failing
 * field through showError or asks CategoryRepository to store the new password and reports the
 * outcome with a toast. Every view lookup goes through findViewCached, whose map onDestroyView
 * empties.
 */
package app.ui.account;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.devcoder.iptvgoldxtreamplayer.R;
import com.zenvizo.xtreamproiptv.utils.AnimationHelper;
import com.zenvizo.xtreamproiptv.utils.ButtonFocusListener;
import com.zenvizo.xtreamproiptv.utils.ToastHelper;

import app.ViewIds;
import app.prefs.CategoryRepository;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChangePasswordFragment extends Fragment
{
    /**
     * Maps view ids, as boxed Integer keys, to views already found in the current view hierarchy.
     * findViewCached creates it on first use.
     */
    private HashMap viewCache;
    public static final Companion Companion = new Companion(null);

    /**
     * Marks a field as invalid with error text, a shake animation and then focus, so the user
     * lands on the field to correct. Nothing happens without an attached context, which the
     * animation needs, and each step is skipped for a null field.
     */
    private final void showError(EditText field, String message)
    {
        Context context = this.getContext();
        if (context != null)
        {
            if (field != null)
            {
                field.setError(message);
            }

            if (field != null)
            {
                field.startAnimation(AnimationHelper.instance.getShakeAnimation(context));
            }

            if (field != null)
            {
                field.requestFocus();
            }

            if (field != null)
            {
                // The touch variant lets the field take focus even when it would not be focusable
                // in touch mode.
                field.requestFocusFromTouch();
            }
        }

    }

    /**
     * The checks stop at the first failure, so only one field shows an error at a time. Old and
     * new must be non-empty, then confirm must be non-empty, then new must equal confirm, then old
     * must match the stored parental password. Only after all of these pass is the new password
     * saved. Example: old "1234", new "abcd" and confirm "abce" fail the equality check, which
     * marks the confirm field with the mismatch message without reading stored data.
     */
    private final void updatePassword()
    {
        EditText etOldPassword = (EditText)this.findViewCached(ViewIds.etOldPassword);
        String oldPassword = String.valueOf(etOldPassword != null ? etOldPassword.getText() : null);
        EditText etNewPassword = (EditText)this.findViewCached(ViewIds.etNewPassword);
        String newPassword = String.valueOf(etNewPassword != null ? etNewPassword.getText() : null);
        EditText etConfirmPassword = (EditText)this.findViewCached(ViewIds.etConfirmPassword);
        String confirmPassword = String.valueOf(etConfirmPassword != null ? etConfirmPassword.getText() : null);
        EditText errorField;
        String message;
        if (!TextUtils.isEmpty(oldPassword) && !TextUtils.isEmpty(newPassword))
        {
            if (!TextUtils.isEmpty(confirmPassword))
            {
                if (!Intrinsics.areEqual(newPassword, confirmPassword))
                {
                    errorField = (EditText)this.findViewCached(ViewIds.etConfirmPassword);
                    message = this.getString(R.string.mismatch);
                    this.showError(errorField, message);
                } else
                {
                    // The repository is only created and read once the input checks have passed.
                    CategoryRepository categoryRepository = new CategoryRepository(this.getContext());
                    if (!Intrinsics.areEqual(oldPassword, categoryRepository.getParentalPassword(""))) {
                        errorField = (EditText)this.findViewCached(ViewIds.etOldPassword);
                        message = this.getString(R.string.invalid_password);
                        this.showError(errorField, message);
                    } else {
                        // The returned count decides the toast: above zero is shown as success,
                        // and zero or less as an error.
                        int updatedRows = categoryRepository.updateParentalPassword(newPassword);
                        if (updatedRows > 0) {
                            ToastHelper.instance.showSuccess(getString(R.string.password_update_success_message));
                        }else {
                            ToastHelper.instance.showError("Something went wrong, Please try again");
                        }
                    }

                }
            } else
            {
                errorField = (EditText)this.findViewCached(ViewIds.etConfirmPassword);
                message = this.getString(R.string.required);
                this.showError(errorField, message);
            }
        } else
        {
            // When old and new are both empty, the old-password field gets the error because it is
            // tested first.
            errorField = (EditText)this.findViewCached(TextUtils.isEmpty(oldPassword) ? ViewIds.etOldPassword : ViewIds.etNewPassword);
            message = this.getString(R.string.required);
            this.showError(errorField, message);
        }

    }

    /**
     * Emptying the cache here stops views from the destroyed hierarchy from being handed out after
     * the view is recreated.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle saveInstanceState)
    {
        return inflater.inflate(R.layout.fragment_update_parental_password_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The positive button is relabelled for this screen, and the negative one is hidden
        // further down, so the screen offers a single action.
        Button btn_positive = (Button)this.findViewCached(ViewIds.btn_positive);
        if (btn_positive != null)
        {
            btn_positive.setText(this.getString(R.string.update));
        }

        Context context = this.getContext();
        if (context != null)
        {
            Button btnPositive = (Button)this.findViewCached(ViewIds.btn_positive);
            btnPositive.setOnFocusChangeListener(new ButtonFocusListener(btnPositive, context));
        }

        Button positiveButton = (Button)this.findViewCached(ViewIds.btn_positive);
        if (positiveButton != null)
        {
            // The click goes through the static submitUpdate to reach the private updatePassword.
            positiveButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View clicked)
                {
                    submitUpdate(ChangePasswordFragment.this);
                }
            });
        }

        Button btn_negative = (Button)this.findViewCached(ViewIds.btn_negative);
        if (btn_negative != null)
        {
            btn_negative.setVisibility(View.GONE);
        }

    }

    /**
     * Each id is looked up once per view lifetime and then reused. Before a view exists it returns
     * null and caches nothing. A null result from findViewById is stored, but a null entry reads
     * back as a miss, so that id is looked up again on the next call.
     */
    public View findViewCached(int viewId)
    {
        if (this.viewCache == null)
        {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        if (view == null)
        {
            View root = this.getView();
            if (root == null)
            {
                return null;
            }

            view = root.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
            return;
        }
    }

    /**
     * createInstance returns a new fragment with no arguments on every call. The marker
     * constructor only delegates to the private one.
     */
    public static final class Companion
    {
        @NotNull
        public final ChangePasswordFragment createInstance()
        {
            return new ChangePasswordFragment();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Static bridge so the anonymous click listener can run the private updatePassword.
     */
    public static final void submitUpdate(ChangePasswordFragment fragment) {
        fragment.updatePassword();
    }
}
