/*
 * Looks up the owner profile views inside a root view, casts each to its expected widget type and
 * stores it in an OwnerProfileActivity field. Eight of those views also get click listeners that
 * forward to the activity's onViewClicked, with or without the tapped view. The binding keeps its
 * own references to those eight views, because unbind first nulls every activity field and then
 * still needs the views to detach their listeners. The constructor must run before unbind, and
 * unbind works only once.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the owner profile form and its five address suggestion rows, keeping each clickable view
 * so its listener can be removed later.
 */
public class OwnerProfileActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value is how unbind detects that it
     * already ran.
     */
    public OwnerProfileActivity target;

    /**
     * Holds the same view as target.dogsListRecyclerView, so its listener can still be removed
     * after unbind has nulled that activity field.
     */
    public View dogsListView;

    /**
     * Holds the same view as target.ownerProfileVetInfo, for detaching its listener in unbind.
     */
    public View vetInfoView;

    /**
     * Holds the same view as target.ownerProfileVetPhone, for detaching its listener in unbind.
     */
    public View vetPhoneView;

    /**
     * The five suggestion rows are kept in separate fields, indexed 0 to 4 to match the
     * autocomplete_layout ids.
     */
    public View autoCompleteView0;

    public View autoCompleteView1;

    public View autoCompleteView2;

    public View autoCompleteView3;

    public View autoCompleteView4;

    /**
     * Every lookup is required, so a layout without any one of these ids stops binding with an
     * exception that carries that lookup's description. The local view variable is reused for each
     * clickable view: it is cast into the activity field and also stored in this binding's own
     * field.
     */
    public OwnerProfileActivity_ViewBinding(final OwnerProfileActivity target, View source) {
        this.target = target;

        View view;
        // castView throws if the found view is not a FrameLayout, so changing the widget in the
        // layout means changing the field type too.
        target.profileContent = Utils.castView(Utils.findRequiredView(source, R.id.profile_content, "field 'profileContent'"), R.id.profile_content, "field 'profileContent'", FrameLayout.class);
        // The dog list, vet info and vet phone call the no-argument onViewClicked, so the handler
        // cannot tell which one was tapped.
        view = Utils.findRequiredView(source, R.id.my_dogs_recyclerView, "field 'dogsListRecyclerView' and method 'onViewClicked'");
        // Cast to RecyclerView, while the listener below is set on that same view.
        target.dogsListRecyclerView = Utils.castView(view, R.id.my_dogs_recyclerView, "field 'dogsListRecyclerView'", RecyclerView.class);
        dogsListView = view;
        // ButterKnife's DebouncingOnClickListener drops extra clicks that arrive in quick
        // succession, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // The email is bound as a read-only TextView, while name, phone and the address parts
        // below are AppCompatEditText inputs.
        target.ownerProfileEmail = Utils.castView(Utils.findRequiredView(source, R.id.owner_email_textView, "field 'ownerProfileEmail'"), R.id.owner_email_textView, "field 'ownerProfileEmail'", TextView.class);
        target.ownerProfileName = Utils.castView(Utils.findRequiredView(source, R.id.owner_profile_name, "field 'ownerProfileName'"), R.id.owner_profile_name, "field 'ownerProfileName'", AppCompatEditText.class);
        target.ownerProfilePhone = Utils.castView(Utils.findRequiredView(source, R.id.owner_profile_phone_number, "field 'ownerProfilePhone'"), R.id.owner_profile_phone_number, "field 'ownerProfilePhone'", AppCompatEditText.class);
        target.ownerProfileAddressStreet = Utils.castView(Utils.findRequiredView(source, R.id.owner_profile_address_street, "field 'ownerProfileAddressStreet'"), R.id.owner_profile_address_street, "field 'ownerProfileAddressStreet'", AppCompatEditText.class);
        target.ownerProfileAddressSuite = Utils.castView(Utils.findRequiredView(source, R.id.owner_profile_address_suite_apt, "field 'ownerProfileAddressSuite'"), R.id.owner_profile_address_suite_apt, "field 'ownerProfileAddressSuite'", AppCompatEditText.class);
        target.ownerProfileAddressCity = Utils.castView(Utils.findRequiredView(source, R.id.owner_profile_address_city, "field 'ownerProfileAddressCity'"), R.id.owner_profile_address_city, "field 'ownerProfileAddressCity'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.owner_profile_vet_info, "field 'ownerProfileVetInfo' and method 'onViewClicked'");
        // The vet info field is an AppCompatEditText that also takes a click listener.
        target.ownerProfileVetInfo = Utils.castView(view, R.id.owner_profile_vet_info, "field 'ownerProfileVetInfo'", AppCompatEditText.class);
        vetInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // Same pattern as vet info: bind, keep a reference, then attach the debounced no-argument
        // handler.
        view = Utils.findRequiredView(source, R.id.owner_profile_vet_phone, "field 'ownerProfileVetPhone' and method 'onViewClicked'");
        target.ownerProfileVetPhone = Utils.castView(view, R.id.owner_profile_vet_phone, "field 'ownerProfileVetPhone'", AppCompatEditText.class);
        vetPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // Neither button gets a listener in this binding.
        target.saveButton = Utils.castView(Utils.findRequiredView(source, R.id.owner_profile_save_button, "field 'saveButton'"), R.id.owner_profile_save_button, "field 'saveButton'", Button.class);
        target.addDogButton = Utils.castView(Utils.findRequiredView(source, R.id.owner_profile_add_dog_button, "field 'addDogButton'"), R.id.owner_profile_add_dog_button, "field 'addDogButton'", Button.class);
        target.ownerNameLabel = Utils.castView(Utils.findRequiredView(source, R.id.owner_contact_details_label, "field 'ownerNameLabel'"), R.id.owner_contact_details_label, "field 'ownerNameLabel'", TextView.class);
        // Dividers are stored as plain Views with no castView, so the layout may use any View
        // subclass for them.
        target.ownerNameDivider = Utils.findRequiredView(source, R.id.owner_name_divider, "field 'ownerNameDivider'");
        target.ownerPhoneDivider = Utils.findRequiredView(source, R.id.owner_phone_number_divider, "field 'ownerPhoneDivider'");
        target.ownerAddressLabel = Utils.castView(Utils.findRequiredView(source, R.id.owner_profile_address_label, "field 'ownerAddressLabel'"), R.id.owner_profile_address_label, "field 'ownerAddressLabel'", TextView.class);
        target.ownerAddressDivider = Utils.findRequiredView(source, R.id.owner_address_divider, "field 'ownerAddressDivider'");
        target.addressAutoCompleteLayout = Utils.castView(Utils.findRequiredView(source, R.id.owner_address_autocomplete_layout, "field 'addressAutoCompleteLayout'"), R.id.owner_address_autocomplete_layout, "field 'addressAutoCompleteLayout'", LinearLayout.class);
        // Each suggestion row pairs autocomplete_text_i with autocomplete_layout_i. The text is
        // bound before its row, and only the row layout is clickable.
        target.autoCompleteText0 = Utils.castView(Utils.findRequiredView(source, R.id.autocomplete_text_0, "field 'autoCompleteText0'"), R.id.autocomplete_text_0, "field 'autoCompleteText0'", TextView.class);
        // Suggestion rows call onViewClicked with the view, so the handler can tell rows 0 to 4
        // apart by the view.
        view = Utils.findRequiredView(source, R.id.autocomplete_layout_0, "field 'autoCompleteLayout0' and method 'onViewClicked'");
        target.autoCompleteLayout0 = Utils.castView(view, R.id.autocomplete_layout_0, "field 'autoCompleteLayout0'", LinearLayout.class);
        autoCompleteView0 = view;
        // The v passed to doClick is the row layout itself, the same object as autoCompleteView0
        // and target.autoCompleteLayout0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Row 1 repeats the row 0 pattern with the _1 ids.
        target.autoCompleteText1 = Utils.castView(Utils.findRequiredView(source, R.id.autocomplete_text_1, "field 'autoCompleteText1'"), R.id.autocomplete_text_1, "field 'autoCompleteText1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.autocomplete_layout_1, "field 'autoCompleteLayout1' and method 'onViewClicked'");
        target.autoCompleteLayout1 = Utils.castView(view, R.id.autocomplete_layout_1, "field 'autoCompleteLayout1'", LinearLayout.class);
        autoCompleteView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Row 2 uses the lower-case "autocomplete" field names; renaming the target fields must
        // keep this binding in step.
        target.autocompleteText2 = Utils.castView(Utils.findRequiredView(source, R.id.autocomplete_text_2, "field 'autocompleteText2'"), R.id.autocomplete_text_2, "field 'autocompleteText2'", TextView.class);
        // This lookup's description uses the lower-case name too, so an error message for this row
        // names autocompleteLayout2.
        view = Utils.findRequiredView(source, R.id.autocomplete_layout_2, "field 'autocompleteLayout2' and method 'onViewClicked'");
        target.autocompleteLayout2 = Utils.castView(view, R.id.autocomplete_layout_2, "field 'autocompleteLayout2'", LinearLayout.class);
        autoCompleteView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Rows 3 and 4 go back to the camel-case autoComplete names.
        target.autoCompleteText3 = Utils.castView(Utils.findRequiredView(source, R.id.autocomplete_text_3, "field 'autoCompleteText3'"), R.id.autocomplete_text_3, "field 'autoCompleteText3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.autocomplete_layout_3, "field 'autoCompleteLayout3' and method 'onViewClicked'");
        target.autoCompleteLayout3 = Utils.castView(view, R.id.autocomplete_layout_3, "field 'autoCompleteLayout3'", LinearLayout.class);
        autoCompleteView3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.autoCompleteText4 = Utils.castView(Utils.findRequiredView(source, R.id.autocomplete_text_4, "field 'autoCompleteText4'"), R.id.autocomplete_text_4, "field 'autoCompleteText4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.autocomplete_layout_4, "field 'autoCompleteLayout4' and method 'onViewClicked'");
        target.autoCompleteLayout4 = Utils.castView(view, R.id.autocomplete_layout_4, "field 'autoCompleteLayout4'", LinearLayout.class);
        autoCompleteView4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The version text view and the trusted-contact views below are plain bindings with no
        // listeners.
        target.versionWithBEURLTextView = Utils.castView(Utils.findRequiredView(source, R.id.version_with_BE_url_textView, "field 'versionWithBEURLTextView'"), R.id.version_with_BE_url_textView, "field 'versionWithBEURLTextView'", TextView.class);
        target.trustContactTextView = Utils.castView(Utils.findRequiredView(source, R.id.trustContactTextView, "field 'trustContactTextView'"), R.id.trustContactTextView, "field 'trustContactTextView'", TextView.class);
        target.trustedContactBelowDivider = Utils.findRequiredView(source, R.id.trustedContactBelowDivider, "field 'trustedContactBelowDivider'");
        // Bound as a plain View, so no cast checks its layout type.
        target.progressBarConstraintLayout = Utils.findRequiredView(source, R.id.progressBarConstraintLayout, "field 'progressBarConstraintLayout'");
    }

    /**
     * Must be called once; it nulls all target fields and then detaches the eight listeners.
     */
    @Override
    public void unbind() {
        // A local copy lets this.target be cleared first, while the fields of the activity can
        // still be reached.
        OwnerProfileActivity target = this.target;
        // A second call finds target null and throws before touching any view field, so the view
        // fields below are never dereferenced after they were nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before any other step means a repeated call throws even if this call
        // stops partway through.
        this.target = null;

        // Each field set in the constructor is nulled here, 32 in all. A field added to the
        // constructor needs a matching line here, or the activity keeps a reference to its view.
        target.profileContent = null;
        target.dogsListRecyclerView = null;
        target.ownerProfileEmail = null;
        target.ownerProfileName = null;
        target.ownerProfilePhone = null;
        target.ownerProfileAddressStreet = null;
        target.ownerProfileAddressSuite = null;
        target.ownerProfileAddressCity = null;
        target.ownerProfileVetInfo = null;
        target.ownerProfileVetPhone = null;
        target.saveButton = null;
        target.addDogButton = null;
        target.ownerNameLabel = null;
        target.ownerNameDivider = null;
        target.ownerPhoneDivider = null;
        target.ownerAddressLabel = null;
        target.ownerAddressDivider = null;
        target.addressAutoCompleteLayout = null;
        target.autoCompleteText0 = null;
        target.autoCompleteLayout0 = null;
        target.autoCompleteText1 = null;
        target.autoCompleteLayout1 = null;
        target.autocompleteText2 = null;
        target.autocompleteLayout2 = null;
        target.autoCompleteText3 = null;
        target.autoCompleteLayout3 = null;
        target.autoCompleteText4 = null;
        target.autoCompleteLayout4 = null;
        target.versionWithBEURLTextView = null;
        target.trustContactTextView = null;
        target.trustedContactBelowDivider = null;
        target.progressBarConstraintLayout = null;

        // Clears listeners so the anonymous classes no longer hold the activity.
        dogsListView.setOnClickListener(null);
        // Nulling the binding's own reference after detaching leaves the binding with no view it
        // can reach.
        dogsListView = null;
        vetInfoView.setOnClickListener(null);
        vetInfoView = null;
        vetPhoneView.setOnClickListener(null);
        vetPhoneView = null;
        // The five suggestion rows are detached the same way, in index order; each of these fields
        // is non-null here because the constructor set all of them before it could return.
        autoCompleteView0.setOnClickListener(null);
        autoCompleteView0 = null;
        autoCompleteView1.setOnClickListener(null);
        autoCompleteView1 = null;
        autoCompleteView2.setOnClickListener(null);
        autoCompleteView2 = null;
        autoCompleteView3.setOnClickListener(null);
        autoCompleteView3 = null;
        autoCompleteView4.setOnClickListener(null);
        autoCompleteView4 = null;
    }
}
