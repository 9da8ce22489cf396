/*
 * Holds direct references to the views of the map legend dialog so callers need no lookups of
 * their own. Both inflate methods build the view tree from the dialog_map_legend layout and pass
 * its root to bind. bind looks up twenty-eight views by id under that root and hands them, with
 * the root, to the private constructor. Once built, every field is final and non-null, and a
 * missing view makes bind throw instead of returning a partial object. The root must itself be a
 * LinearLayout, because bind casts it to one.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * Instances come only from bind, since the constructor is private, so every instance has been
 * checked to contain all the views it names.
 */
public final class DialogMapLegendBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, cast to LinearLayout; every other field points to a
     * view inside this tree.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The twenty-two LinearLayout fields from Conservation to WildlifeConservation each match a
     * layout id of the same spelling, and bind requires every one of them to be present.
     */
    @NonNull
    public final LinearLayout Conservation;

    @NonNull
    public final LinearLayout ConversionProductionForest;

    @NonNull
    public final LinearLayout FixedProduction;

    @NonNull
    public final LinearLayout ForestedPark;

    @NonNull
    public final LinearLayout HuntingPark;

    @NonNull
    public final LinearLayout Lake;

    @NonNull
    public final LinearLayout LimitedProduction;

    @NonNull
    public final LinearLayout MarineConservation;

    @NonNull
    public final LinearLayout MarineNationalPark;

    @NonNull
    public final LinearLayout MarineNatureConservationArea;

    @NonNull
    public final LinearLayout MarineNatureTourismPark;

    @NonNull
    public final LinearLayout MarineTourismPark;

    @NonNull
    public final LinearLayout NationalPark;

    @NonNull
    public final LinearLayout NatureConservationArea;

    @NonNull
    public final LinearLayout NatureConservationForest;

    @NonNull
    public final LinearLayout NatureConservationTourismForest;

    @NonNull
    public final LinearLayout NatureTourismPark;

    @NonNull
    public final LinearLayout OtherUsageArea;

    @NonNull
    public final LinearLayout Peatlands;

    @NonNull
    public final LinearLayout ProtectedForest;

    @NonNull
    public final LinearLayout Wetlands;

    @NonNull
    public final LinearLayout WildlifeConservation;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final LinearLayout layContent;

    @NonNull
    public final RelativeLayout layHeader;

    /**
     * Bound from the layout id rv_mode, so renaming that id in the layout means changing the
     * lookup in bind as well.
     */
    @NonNull
    public final ScrollView rvMode;

    /**
     * Typed as plain View, so a widget of any class carrying the id top satisfies bind without a
     * cast failure.
     */
    @NonNull
    public final View top;

    @NonNull
    public final TextView tvPickTitle;

    /**
     * Takes the views in the same order bind finds them; long runs of LinearLayout parameters mean
     * two swapped arguments would still compile but bind the wrong legend entries.
     */
    private DialogMapLegendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Conservation,
            @NonNull LinearLayout ConversionProductionForest, @NonNull LinearLayout FixedProduction,
            @NonNull LinearLayout ForestedPark, @NonNull LinearLayout HuntingPark,
            @NonNull LinearLayout Lake, @NonNull LinearLayout LimitedProduction,
            @NonNull LinearLayout MarineConservation, @NonNull LinearLayout MarineNationalPark,
            @NonNull LinearLayout MarineNatureConservationArea,
            @NonNull LinearLayout MarineNatureTourismPark, @NonNull LinearLayout MarineTourismPark,
            @NonNull LinearLayout NationalPark, @NonNull LinearLayout NatureConservationArea,
            @NonNull LinearLayout NatureConservationForest,
            @NonNull LinearLayout NatureConservationTourismForest,
            @NonNull LinearLayout NatureTourismPark, @NonNull LinearLayout OtherUsageArea,
            @NonNull LinearLayout Peatlands, @NonNull LinearLayout ProtectedForest,
            @NonNull LinearLayout Wetlands, @NonNull LinearLayout WildlifeConservation,
            @NonNull ImageView btnClose, @NonNull LinearLayout layContent,
            @NonNull RelativeLayout layHeader, @NonNull ScrollView rvMode, @NonNull View top,
            @NonNull TextView tvPickTitle) {
        this.rootView = rootView;
        this.Conservation = Conservation;
        this.ConversionProductionForest = ConversionProductionForest;
        this.FixedProduction = FixedProduction;
        this.ForestedPark = ForestedPark;
        this.HuntingPark = HuntingPark;
        this.Lake = Lake;
        this.LimitedProduction = LimitedProduction;
        this.MarineConservation = MarineConservation;
        this.MarineNationalPark = MarineNationalPark;
        this.MarineNatureConservationArea = MarineNatureConservationArea;
        this.MarineNatureTourismPark = MarineNatureTourismPark;
        this.MarineTourismPark = MarineTourismPark;
        this.NationalPark = NationalPark;
        this.NatureConservationArea = NatureConservationArea;
        this.NatureConservationForest = NatureConservationForest;
        this.NatureConservationTourismForest = NatureConservationTourismForest;
        this.NatureTourismPark = NatureTourismPark;
        this.OtherUsageArea = OtherUsageArea;
        this.Peatlands = Peatlands;
        this.ProtectedForest = ProtectedForest;
        this.Wetlands = Wetlands;
        this.WildlifeConservation = WildlifeConservation;
        this.btnClose = btnClose;
        this.layContent = layContent;
        this.layHeader = layHeader;
        this.rvMode = rvMode;
        this.top = top;
        this.tvPickTitle = tvPickTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view given to bind rather than a new one, so the fields and this root
        // describe one shared tree.
        return rootView;
    }

    @NonNull
    public static DialogMapLegendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout_ attributes on the root element are not turned
        // into layout parameters and the result stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMapLegendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent while passing false lets it build layout parameters for
        // the root from that parent, leaving the attach step to the code below.
        View root = inflater.inflate(R.layout.dialog_map_legend, parent, false);
        // With attachToParent true, parent must be non-null, or addView is called on null and
        // throws NullPointerException; the one-argument overload passes false, so it never reaches
        // this call.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a layout missing a required view is already added to
        // parent by the time bind throws.
        return bind(root);
    }

    @NonNull
    public static DialogMapLegendBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, which is reported below.
        int id;
        // Lookups run in a fixed order and stop at the first miss, so when several views are
        // absent only the earliest in this order is named in the exception.
        missingId: {
            id = R.id.Conservation;
            // findViewById searches rootView and its whole subtree, and its result is cast to the
            // declared type at assignment; a view with this id but of another class throws
            // ClassCastException here, not the missing-view error.
            LinearLayout Conservation = rootView.findViewById(id);
            if (Conservation == null) {
                break missingId;
            }

            id = R.id.ConversionProductionForest;
            LinearLayout ConversionProductionForest = rootView.findViewById(id);
            if (ConversionProductionForest == null) {
                break missingId;
            }

            id = R.id.FixedProduction;
            LinearLayout FixedProduction = rootView.findViewById(id);
            if (FixedProduction == null) {
                break missingId;
            }

            id = R.id.ForestedPark;
            LinearLayout ForestedPark = rootView.findViewById(id);
            if (ForestedPark == null) {
                break missingId;
            }

            id = R.id.HuntingPark;
            LinearLayout HuntingPark = rootView.findViewById(id);
            if (HuntingPark == null) {
                break missingId;
            }

            id = R.id.Lake;
            LinearLayout Lake = rootView.findViewById(id);
            if (Lake == null) {
                break missingId;
            }

            id = R.id.LimitedProduction;
            LinearLayout LimitedProduction = rootView.findViewById(id);
            if (LimitedProduction == null) {
                break missingId;
            }

            id = R.id.MarineConservation;
            LinearLayout MarineConservation = rootView.findViewById(id);
            if (MarineConservation == null) {
                break missingId;
            }

            id = R.id.MarineNationalPark;
            LinearLayout MarineNationalPark = rootView.findViewById(id);
            if (MarineNationalPark == null) {
                break missingId;
            }

            id = R.id.MarineNatureConservationArea;
            LinearLayout MarineNatureConservationArea = rootView.findViewById(id);
            if (MarineNatureConservationArea == null) {
                break missingId;
            }

            id = R.id.MarineNatureTourismPark;
            LinearLayout MarineNatureTourismPark = rootView.findViewById(id);
            if (MarineNatureTourismPark == null) {
                break missingId;
            }

            id = R.id.MarineTourismPark;
            LinearLayout MarineTourismPark = rootView.findViewById(id);
            if (MarineTourismPark == null) {
                break missingId;
            }

            id = R.id.NationalPark;
            LinearLayout NationalPark = rootView.findViewById(id);
            if (NationalPark == null) {
                break missingId;
            }

            id = R.id.NatureConservationArea;
            LinearLayout NatureConservationArea = rootView.findViewById(id);
            if (NatureConservationArea == null) {
                break missingId;
            }

            id = R.id.NatureConservationForest;
            LinearLayout NatureConservationForest = rootView.findViewById(id);
            if (NatureConservationForest == null) {
                break missingId;
            }

            id = R.id.NatureConservationTourismForest;
            LinearLayout NatureConservationTourismForest = rootView.findViewById(id);
            if (NatureConservationTourismForest == null) {
                break missingId;
            }

            id = R.id.NatureTourismPark;
            LinearLayout NatureTourismPark = rootView.findViewById(id);
            if (NatureTourismPark == null) {
                break missingId;
            }

            id = R.id.OtherUsageArea;
            LinearLayout OtherUsageArea = rootView.findViewById(id);
            if (OtherUsageArea == null) {
                break missingId;
            }

            id = R.id.Peatlands;
            LinearLayout Peatlands = rootView.findViewById(id);
            if (Peatlands == null) {
                break missingId;
            }

            id = R.id.ProtectedForest;
            LinearLayout ProtectedForest = rootView.findViewById(id);
            if (ProtectedForest == null) {
                break missingId;
            }

            id = R.id.Wetlands;
            LinearLayout Wetlands = rootView.findViewById(id);
            if (Wetlands == null) {
                break missingId;
            }

            id = R.id.WildlifeConservation;
            LinearLayout WildlifeConservation = rootView.findViewById(id);
            if (WildlifeConservation == null) {
                break missingId;
            }

            // This id is read from the com.quatalia.palmoiltraceabilityx R class, while every other
            // lookup here uses the farmxtension R class; the close button in the layout must carry
            // that id.
            id = com.quatalia.palmoiltraceabilityx.R.id.btnClose;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            // The remaining five lookups go back to the farmxtension R class.
            id = R.id.layContent;
            LinearLayout layContent = rootView.findViewById(id);
            if (layContent == null) {
                break missingId;
            }

            id = R.id.layHeader;
            RelativeLayout layHeader = rootView.findViewById(id);
            if (layHeader == null) {
                break missingId;
            }

            id = R.id.rv_mode;
            ScrollView rvMode = rootView.findViewById(id);
            if (rvMode == null) {
                break missingId;
            }

            id = R.id.top;
            View top = rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tvPickTitle;
            TextView tvPickTitle = rootView.findViewById(id);
            if (tvPickTitle == null) {
                break missingId;
            }

            // Reached only when all twenty-eight lookups succeeded; the root cast still throws
            // ClassCastException if the root view is not a LinearLayout, even though every child
            // was found.
            return new DialogMapLegendBinding((LinearLayout) rootView, Conservation,
                    ConversionProductionForest, FixedProduction, ForestedPark, HuntingPark, Lake,
                    LimitedProduction, MarineConservation, MarineNationalPark,
                    MarineNatureConservationArea, MarineNatureTourismPark, MarineTourismPark,
                    NationalPark, NatureConservationArea, NatureConservationForest,
                    NatureConservationTourismForest, NatureTourismPark, OtherUsageArea, Peatlands,
                    ProtectedForest, Wetlands, WildlifeConservation, btnClose, layContent, layHeader,
                    rvMode, top, tvPickTitle);
        }
        // Converts the numeric id into its full package:type/entry resource name for the message;
        // getResourceName itself throws Resources.NotFoundException if these resources hold no
        // name for the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, so a caller that wants to handle a
        // missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
