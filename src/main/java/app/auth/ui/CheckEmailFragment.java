/*
 * Shows a screen that asks for an email address, checks it locally and passes it to a
 * fragment-scoped EmailPromptViewModel for submission. onViewCreated binds the views, validator
 * and click handlers. onActivityCreated runs after it, gets the view model and observes its
 * operation with a ResourceObserver tied to the view lifecycle. showProgress and hideProgress
 * switch the next button and the top progress bar together while work is pending.
 */
package app.auth.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.firebase.ui.auth.R;
import com.google.android.material.textfield.TextInputLayout;

import base.ProgressFragment;
import helpers.TypedArrayHelper;
import observer.ResourceObserver;
import state.ResultState;
import validation.FieldValidator;
import viewmodel.EmailPromptViewModel;

public class CheckEmailFragment extends ProgressFragment implements View.OnClickListener {

    /**
     * These fields stay null until onViewCreated assigns the views and validator and
     * onActivityCreated assigns the listener and view model, so no handler here may run before
     * both.
     */
    public EditText emailField;
    public FieldValidator emailValidator;
    public TextInputLayout emailLayout;
    public EmailPromptViewModel viewModel;
    public EmailLinkPromptEmailListener listener;
    public Button nextButton;
    public ProgressBar progressBar;

    /**
     * INVISIBLE hides the bar but keeps its layout space, so the form does not shift when progress
     * ends.
     */
    @Override
    public final void hideProgress() {
        nextButton.setEnabled(true);
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * The resId argument is not used, and a disabled button ignores clicks until hideProgress
     * enables it again.
     */
    @Override
    public final void showProgress(int resId) {
        nextButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentActivity parent = getActivity();
        // Any host that does not implement EmailLinkPromptEmailListener fails here with
        // IllegalStateException rather than at a later cast.
        if (!(parent instanceof EmailLinkPromptEmailListener)) {
            throw new IllegalStateException(
                    "Activity must implement EmailLinkPromptEmailListener");
        }

        listener = (EmailLinkPromptEmailListener) parent;
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // comes back after a configuration change and init runs on it again.
        viewModel = new ViewModelProvider(this).get(EmailPromptViewModel.class);
        viewModel.init(helper.getFlowParams());
        // Observing with the view lifecycle owner drops the observer when the view is destroyed;
        // the owner is available here because onViewCreated has already run.
        viewModel.operation.observe(getViewLifecycleOwner(), new ResourceObserver(this, this, 4));
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_next) {
            String email = emailField.getText().toString();
            // Only an address the validator accepts goes on: loading is published first, then
            // submitEmail is called with null as its first argument.
            if (emailValidator.validate(email)) {
                viewModel.setResult(ResultState.loading());
                viewModel.submitEmail(null, email);
            }
        } else if (id == R.id.email_layout || id == R.id.email) {
            emailLayout.setError(null);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fui_check_email_layout, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        nextButton = view.findViewById(R.id.button_next);
        progressBar = view.findViewById(R.id.top_progress_bar);
        nextButton.setOnClickListener(this);

        emailLayout = view.findViewById(R.id.email_layout);
        emailField = view.findViewById(R.id.email);
        emailValidator = new FieldValidator(emailLayout, 0);

        emailLayout.setOnClickListener(this);
        emailField.setOnClickListener(this);

        // Set the activity title
        getActivity().setTitle(R.string.fui_email_link_confirm_email_header);

        TextView footerText = view.findViewById(R.id.email_footer_tos_and_pp_text);
        // The footer is filled from the same flow parameters that the view model receives.
        TypedArrayHelper.setupTermsFooter(requireContext(), helper.getFlowParams(), footerText);
    }
}
