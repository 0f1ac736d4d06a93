/*
 * Binds the views of the dmv_results_fragment layout to typed fields, so callers skip their own id
 * lookups. Both inflate overloads inflate the layout, optionally add the root to a parent, and
 * pass that root to bind. bind looks up nine views below the root in a fixed order and calls the
 * private constructor only if every lookup succeeds, so each instance holds non-null references.
 * If a lookup fails, bind throws NullPointerException naming that view's resource.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class DmvResultsFragmentBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; it is the same view bind received, narrowed to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonStartTest;

    @NonNull
    public final TextView correctAnswers;

    @NonNull
    public final AppCompatImageView dmvResultsClose;

    @NonNull
    public final LinearLayoutCompat dmvResultsHeader;

    @NonNull
    public final AppCompatTextView dmvResultsTitle;

    @NonNull
    public final TextView labelScoreResults;

    @NonNull
    public final TextView labelYourScoreIs;

    @NonNull
    public final TextView textViewResults;

    @NonNull
    public final TextView wrongAnswers;

    /**
     * Private, so bind is the only way to build an instance; it copies the references and checks
     * nothing itself.
     */
    private DmvResultsFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonStartTest,
            @NonNull TextView correctAnswers, @NonNull AppCompatImageView dmvResultsClose,
            @NonNull LinearLayoutCompat dmvResultsHeader, @NonNull AppCompatTextView dmvResultsTitle,
            @NonNull TextView labelScoreResults, @NonNull TextView labelYourScoreIs,
            @NonNull TextView textViewResults, @NonNull TextView wrongAnswers) {
        this.rootView = rootView;
        this.buttonStartTest = buttonStartTest;
        this.correctAnswers = correctAnswers;
        this.dmvResultsClose = dmvResultsClose;
        this.dmvResultsHeader = dmvResultsHeader;
        this.dmvResultsTitle = dmvResultsTitle;
        this.labelScoreResults = labelScoreResults;
        this.labelYourScoreIs = labelYourScoreIs;
        this.textViewResults = textViewResults;
        this.wrongAnswers = wrongAnswers;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DmvResultsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters have nothing to resolve against, and the
        // root comes back detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DmvResultsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always false here, so the inflater returns the layout root that bind needs
        // rather than the parent. The parent still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.dmv_results_fragment, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true. The add happens before
            // bind, so if bind throws, the root is already attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DmvResultsFragmentBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // id is set before each lookup, so after a break it still holds the id that failed.
        // Lookups follow field-name order: with both correctAnswers and wrongAnswers missing, only
        // correctAnswers is reported.
        missingId: {
            id = R.id.button_StartTest;
            Button buttonStartTest = ViewBindings.findChildViewById(rootView, id);
            if (buttonStartTest == null) {
                break missingId;
            }

            id = R.id.correctAnswers;
            TextView correctAnswers = ViewBindings.findChildViewById(rootView, id);
            if (correctAnswers == null) {
                break missingId;
            }

            id = R.id.dmvResultsClose;
            AppCompatImageView dmvResultsClose = ViewBindings.findChildViewById(rootView, id);
            if (dmvResultsClose == null) {
                break missingId;
            }

            id = R.id.dmvResultsHeader;
            LinearLayoutCompat dmvResultsHeader = ViewBindings.findChildViewById(rootView, id);
            if (dmvResultsHeader == null) {
                break missingId;
            }

            id = R.id.dmvResultsTitle;
            AppCompatTextView dmvResultsTitle = ViewBindings.findChildViewById(rootView, id);
            if (dmvResultsTitle == null) {
                break missingId;
            }

            id = R.id.label_scoreResults;
            TextView labelScoreResults = ViewBindings.findChildViewById(rootView, id);
            if (labelScoreResults == null) {
                break missingId;
            }

            id = R.id.label_YourScoreIs;
            TextView labelYourScoreIs = ViewBindings.findChildViewById(rootView, id);
            if (labelYourScoreIs == null) {
                break missingId;
            }

            id = R.id.textView_Results;
            TextView textViewResults = ViewBindings.findChildViewById(rootView, id);
            if (textViewResults == null) {
                break missingId;
            }

            id = R.id.wrongAnswers;
            TextView wrongAnswers = ViewBindings.findChildViewById(rootView, id);
            if (wrongAnswers == null) {
                break missingId;
            }

            // The cast runs only after all nine lookups succeed, so a root that is not a
            // RelativeLayout throws ClassCastException instead of the missing-view error.
            return new DmvResultsFragmentBinding((RelativeLayout) rootView, buttonStartTest, correctAnswers,
                    dmvResultsClose, dmvResultsHeader, dmvResultsTitle, labelScoreResults, labelYourScoreIs,
                    textViewResults, wrongAnswers);
        }
        // Reached only through a break; with correctAnswers absent, the message reads "Missing
        // required view with ID: gov.raltalor:id/correctAnswers".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
