/*
 * Binds thirty-one views of the electric_charge_details_fragment layout to typed fields: value
 * text views, two labels, a header with a title and a close icon, a scroll container and twelve
 * table rows. Both inflate overloads inflate the layout, optionally add the root to a parent, and
 * pass that root to bind. bind looks up every view below the root in alphabetical field-name
 * order. It calls the private constructor only when all lookups succeed, so every instance holds
 * non-null references. The first missing view stops the lookups and raises NullPointerException
 * with that view's full resource name.
 */
package gov.raltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.raltalor.R;

public final class ElectricChargeDetailsFragmentBinding implements ViewBinding {
    /**
     * The layout's top view, kept private and reached through getRoot; it is the very view passed
     * to bind, narrowed to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * First of thirteen plain TextView fields with the electricStation prefix; this class only
     * holds them and writes no text into any of them.
     */
    @NonNull
    public final TextView electricStationAccessible;

    @NonNull
    public final TextView electricStationAddress;

    @NonNull
    public final TextView electricStationChargingNetwork;

    @NonNull
    public final TextView electricStationCity;

    /**
     * The close icon is an AppCompatImageView; no listener is set on it here, so any click
     * handling has to be attached by the caller.
     */
    @NonNull
    public final AppCompatImageView electricStationClose;

    @NonNull
    public final TextView electricStationConnectors;

    @NonNull
    public final TextView electricStationDateConfirmed;

    @NonNull
    public final TextView electricStationFastOutlet;

    /**
     * The layout element must be a LinearLayoutCompat or a subclass, because the lookup result is
     * cast to this type when it is assigned.
     */
    @NonNull
    public final LinearLayoutCompat electricStationHeader;

    @NonNull
    public final TextView electricStationIntersection;

    /**
     * The only value TextView without a TableRow field of matching name among the twelve rows
     * below.
     */
    @NonNull
    public final TextView electricStationLocation;

    @NonNull
    public final TextView electricStationOutlets;

    @NonNull
    public final TextView electricStationPhoneNumber;

    @NonNull
    public final TextView electricStationState;

    /**
     * An AppCompatTextView, unlike the plain TextView value fields, so the layout element must be
     * of that class or a subclass.
     */
    @NonNull
    public final AppCompatTextView electricStationTitle;

    @NonNull
    public final TextView electricStationZipcode;

    /**
     * Label views held apart from electricStationOutlets and electricStationFastOutlet, so a label
     * and its value are separate references.
     */
    @NonNull
    public final TextView labelEcOutlets;

    @NonNull
    public final TextView labelFastOutlets;

    /**
     * Bound like any other child view; it is not the root, which stays the RelativeLayout.
     */
    @NonNull
    public final ScrollView scroll;

    /**
     * First of twelve TableRow fields; holding the rows as well as the value TextViews gives
     * callers a separate view handle for each row.
     */
    @NonNull
    public final TableRow tbRwEcAccessible;

    @NonNull
    public final TableRow tbRwEcAddress;

    @NonNull
    public final TableRow tbRwEcChargingNetwork;

    @NonNull
    public final TableRow tbRwEcCity;

    @NonNull
    public final TableRow tbRwEcConnectorTypes;

    @NonNull
    public final TableRow tbRwEcDate;

    @NonNull
    public final TableRow tbRwEcIntersection;

    @NonNull
    public final TableRow tbRwEcOutlets;

    @NonNull
    public final TableRow tbRwEcPhNo;

    @NonNull
    public final TableRow tbRwEcState;

    @NonNull
    public final TableRow tbRwEcZipcode;

    /**
     * Last field and the last lookup in bind, so it is checked only after the other thirty views
     * were found.
     */
    @NonNull
    public final TableRow tbRwFastOutlets;

    /**
     * Private, so bind alone constructs instances, and only after finding every argument non-null;
     * the constructor itself only copies the thirty-two references.
     */
    private ElectricChargeDetailsFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView electricStationAccessible, @NonNull TextView electricStationAddress,
            @NonNull TextView electricStationChargingNetwork, @NonNull TextView electricStationCity,
            @NonNull AppCompatImageView electricStationClose, @NonNull TextView electricStationConnectors,
            @NonNull TextView electricStationDateConfirmed, @NonNull TextView electricStationFastOutlet,
            @NonNull LinearLayoutCompat electricStationHeader, @NonNull TextView electricStationIntersection,
            @NonNull TextView electricStationLocation, @NonNull TextView electricStationOutlets,
            @NonNull TextView electricStationPhoneNumber, @NonNull TextView electricStationState,
            @NonNull AppCompatTextView electricStationTitle, @NonNull TextView electricStationZipcode,
            @NonNull TextView labelEcOutlets, @NonNull TextView labelFastOutlets, @NonNull ScrollView scroll,
            @NonNull TableRow tbRwEcAccessible, @NonNull TableRow tbRwEcAddress,
            @NonNull TableRow tbRwEcChargingNetwork, @NonNull TableRow tbRwEcCity,
            @NonNull TableRow tbRwEcConnectorTypes, @NonNull TableRow tbRwEcDate,
            @NonNull TableRow tbRwEcIntersection, @NonNull TableRow tbRwEcOutlets, @NonNull TableRow tbRwEcPhNo,
            @NonNull TableRow tbRwEcState, @NonNull TableRow tbRwEcZipcode, @NonNull TableRow tbRwFastOutlets) {
        this.rootView = rootView;
        this.electricStationAccessible = electricStationAccessible;
        this.electricStationAddress = electricStationAddress;
        this.electricStationChargingNetwork = electricStationChargingNetwork;
        this.electricStationCity = electricStationCity;
        this.electricStationClose = electricStationClose;
        this.electricStationConnectors = electricStationConnectors;
        this.electricStationDateConfirmed = electricStationDateConfirmed;
        this.electricStationFastOutlet = electricStationFastOutlet;
        this.electricStationHeader = electricStationHeader;
        this.electricStationIntersection = electricStationIntersection;
        this.electricStationLocation = electricStationLocation;
        this.electricStationOutlets = electricStationOutlets;
        this.electricStationPhoneNumber = electricStationPhoneNumber;
        this.electricStationState = electricStationState;
        this.electricStationTitle = electricStationTitle;
        this.electricStationZipcode = electricStationZipcode;
        this.labelEcOutlets = labelEcOutlets;
        this.labelFastOutlets = labelFastOutlets;
        this.scroll = scroll;
        this.tbRwEcAccessible = tbRwEcAccessible;
        this.tbRwEcAddress = tbRwEcAddress;
        this.tbRwEcChargingNetwork = tbRwEcChargingNetwork;
        this.tbRwEcCity = tbRwEcCity;
        this.tbRwEcConnectorTypes = tbRwEcConnectorTypes;
        this.tbRwEcDate = tbRwEcDate;
        this.tbRwEcIntersection = tbRwEcIntersection;
        this.tbRwEcOutlets = tbRwEcOutlets;
        this.tbRwEcPhNo = tbRwEcPhNo;
        this.tbRwEcState = tbRwEcState;
        this.tbRwEcZipcode = tbRwEcZipcode;
        this.tbRwFastOutlets = tbRwFastOutlets;
    }

    /**
     * Returns RelativeLayout rather than View, narrowing the ViewBinding contract, so callers can
     * use RelativeLayout methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ElectricChargeDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached and the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElectricChargeDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded; false keeps inflate returning the layout root that bind
        // needs, while parent still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.electric_charge_details_fragment, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true. The add happens before
            // bind, so a failing bind leaves the root already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ElectricChargeDetailsFragmentBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Lookup order is alphabetical by field name, so types mix: the close icon is checked
        // between city and connectors, and the header between fast outlet and intersection.
        missingId: {
            // Resource names use underscores where field names use camel case:
            // electricStation_accessible binds to electricStationAccessible, and tb_rw_ec_ph_no
            // binds to tbRwEcPhNo.
            id = R.id.electricStation_accessible;
            TextView electricStationAccessible = ViewBindings.findChildViewById(rootView, id);
            if (electricStationAccessible == null) {
                break missingId;
            }

            id = R.id.electricStation_address;
            TextView electricStationAddress = ViewBindings.findChildViewById(rootView, id);
            if (electricStationAddress == null) {
                break missingId;
            }

            id = R.id.electricStation_charging_network;
            TextView electricStationChargingNetwork = ViewBindings.findChildViewById(rootView, id);
            if (electricStationChargingNetwork == null) {
                break missingId;
            }

            id = R.id.electricStation_city;
            TextView electricStationCity = ViewBindings.findChildViewById(rootView, id);
            if (electricStationCity == null) {
                break missingId;
            }

            // Some ids, such as electricStationClose, electricStationHeader and
            // electricStationTitle, are already camel case and match their field names exactly.
            id = R.id.electricStationClose;
            AppCompatImageView electricStationClose = ViewBindings.findChildViewById(rootView, id);
            if (electricStationClose == null) {
                break missingId;
            }

            id = R.id.electricStation_connectors;
            TextView electricStationConnectors = ViewBindings.findChildViewById(rootView, id);
            if (electricStationConnectors == null) {
                break missingId;
            }

            id = R.id.electricStation_date_confirmed;
            TextView electricStationDateConfirmed = ViewBindings.findChildViewById(rootView, id);
            if (electricStationDateConfirmed == null) {
                break missingId;
            }

            // Its row id is tb_rw_fast_outlets, without the ec segment the other eleven row ids
            // carry, so searches for tb_rw_ec_ miss it.
            id = R.id.electricStation_fast_outlet;
            TextView electricStationFastOutlet = ViewBindings.findChildViewById(rootView, id);
            if (electricStationFastOutlet == null) {
                break missingId;
            }

            id = R.id.electricStationHeader;
            LinearLayoutCompat electricStationHeader = ViewBindings.findChildViewById(rootView, id);
            if (electricStationHeader == null) {
                break missingId;
            }

            id = R.id.electricStation_intersection;
            TextView electricStationIntersection = ViewBindings.findChildViewById(rootView, id);
            if (electricStationIntersection == null) {
                break missingId;
            }

            id = R.id.electricStation_location;
            TextView electricStationLocation = ViewBindings.findChildViewById(rootView, id);
            if (electricStationLocation == null) {
                break missingId;
            }

            id = R.id.electricStation_outlets;
            TextView electricStationOutlets = ViewBindings.findChildViewById(rootView, id);
            if (electricStationOutlets == null) {
                break missingId;
            }

            id = R.id.electricStation_phone_number;
            TextView electricStationPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (electricStationPhoneNumber == null) {
                break missingId;
            }

            id = R.id.electricStation_state;
            TextView electricStationState = ViewBindings.findChildViewById(rootView, id);
            if (electricStationState == null) {
                break missingId;
            }

            id = R.id.electricStationTitle;
            AppCompatTextView electricStationTitle = ViewBindings.findChildViewById(rootView, id);
            if (electricStationTitle == null) {
                break missingId;
            }

            id = R.id.electricStation_zipcode;
            TextView electricStationZipcode = ViewBindings.findChildViewById(rootView, id);
            if (electricStationZipcode == null) {
                break missingId;
            }

            // Both label ids take the label_ prefix, so their fields start with label rather than
            // electricStation and sort before scroll.
            id = R.id.label_ec_outlets;
            TextView labelEcOutlets = ViewBindings.findChildViewById(rootView, id);
            if (labelEcOutlets == null) {
                break missingId;
            }

            id = R.id.label_fast_outlets;
            TextView labelFastOutlets = ViewBindings.findChildViewById(rootView, id);
            if (labelFastOutlets == null) {
                break missingId;
            }

            // When several views are missing, only the first in this order is named: with both
            // scroll and tb_rw_ec_city absent, the message names scroll.
            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            // The twelve TableRow lookups come last, so every non-row view has already been found
            // before any row is checked.
            id = R.id.tb_rw_ec_accessible;
            TableRow tbRwEcAccessible = ViewBindings.findChildViewById(rootView, id);
            if (tbRwEcAccessible == null) {
                break missingId;
            }

            id = R.id.tb_rw_ec_address;
            TableRow tbRwEcAddress = ViewBindings.findChildViewById(rootView, id);
            if (tbRwEcAddress == null) {
                break missingId;
            }

            id = R.id.tb_rw_ec_charging_network;
            TableRow tbRwEcChargingNetwork = ViewBindings.findChildViewById(rootView, id);
            if (tbRwEcChargingNetwork == null) {
                break missingId;
            }

            id = R.id.tb_rw_ec_city;
            TableRow tbRwEcCity = ViewBindings.findChildViewById(rootView, id);
            if (tbRwEcCity == null) {
                break missingId;
            }

            id = R.id.tb_rw_ec_connector_types;
            TableRow tbRwEcConnectorTypes = ViewBindings.findChildViewById(rootView, id);
            if (tbRwEcConnectorTypes == null) {
                break missingId;
            }

            id = R.id.tb_rw_ec_date;
            TableRow tbRwEcDate = ViewBindings.findChildViewById(rootView, id);
            if (tbRwEcDate == null) {
                break missingId;
            }

            id = R.id.tb_rw_ec_intersection;
            TableRow tbRwEcIntersection = ViewBindings.findChildViewById(rootView, id);
            if (tbRwEcIntersection == null) {
                break missingId;
            }

            id = R.id.tb_rw_ec_outlets;
            TableRow tbRwEcOutlets = ViewBindings.findChildViewById(rootView, id);
            if (tbRwEcOutlets == null) {
                break missingId;
            }

            id = R.id.tb_rw_ec_ph_no;
            TableRow tbRwEcPhNo = ViewBindings.findChildViewById(rootView, id);
            if (tbRwEcPhNo == null) {
                break missingId;
            }

            id = R.id.tb_rw_ec_state;
            TableRow tbRwEcState = ViewBindings.findChildViewById(rootView, id);
            if (tbRwEcState == null) {
                break missingId;
            }

            id = R.id.tb_rw_ec_zipcode;
            TableRow tbRwEcZipcode = ViewBindings.findChildViewById(rootView, id);
            if (tbRwEcZipcode == null) {
                break missingId;
            }

            id = R.id.tb_rw_fast_outlets;
            TableRow tbRwFastOutlets = ViewBindings.findChildViewById(rootView, id);
            if (tbRwFastOutlets == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all thirty-one lookups succeed; a root of
            // another type throws ClassCastException rather than the missing-view error.
            return new ElectricChargeDetailsFragmentBinding((RelativeLayout) rootView, electricStationAccessible,
                    electricStationAddress, electricStationChargingNetwork, electricStationCity, electricStationClose,
                    electricStationConnectors, electricStationDateConfirmed, electricStationFastOutlet,
                    electricStationHeader, electricStationIntersection, electricStationLocation,
                    electricStationOutlets, electricStationPhoneNumber, electricStationState, electricStationTitle,
                    electricStationZipcode, labelEcOutlets, labelFastOutlets, scroll, tbRwEcAccessible,
                    tbRwEcAddress, tbRwEcChargingNetwork, tbRwEcCity, tbRwEcConnectorTypes, tbRwEcDate,
                    tbRwEcIntersection, tbRwEcOutlets, tbRwEcPhNo, tbRwEcState, tbRwEcZipcode, tbRwFastOutlets);
        }
        // getResourceName gives the full package:type/entry form. A missing city row would read
        // "Missing required view with ID: gov.raltalor:id/tb_rw_ec_city".
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of inflate or bind are not forced by the
        // compiler to handle a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
