/*
 * Shows the details of one chemical element, picked by an index read from the launching Intent's
 * "position" extra, by filling many text views from parallel arrays indexed by that one number.
 * onCreate looks up every view into public fields, attaches navigation listeners, then calls
 * bindElementDetails, which fills the detail texts, tints the header and ends by calling
 * updateShellViews for the labels, the symbol tint and the numbered shell views. Both binding
 * methods dereference the view fields, so they may only run after onCreate has assigned them. The
 * current index lives in currentPosition, and the arrays it indexes, such as names and symbols,
 * are not declared here but come through the implemented interfaces or the base class.
 */
package com.belrevia.tools.science.periodictable;

import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;

import app.elements.ElementDataSet;
import app.elements.ElementDescriptions;
import app.elements.ElementVisibilityTable;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.list.adapter.ElementNavClickListener;

import com.belrevia.tools.R;
import com.google.android.material.button.MaterialButton;


/**
 * The unqualified arrays used below are reached through ElementDataSet, ElementVisibilityTable or
 * ActivityHost, since none is declared in this class. They must be parallel: one index addresses
 * the same element in each of them and in ElementDescriptions.descriptions.
 */
public class ElementDetailActivity extends ActivityHost implements ElementDataSet, ElementVisibilityTable {

    /**
     * Header container whose background drawable is recoloured with the element's colour in
     * bindElementDetails.
     */
    public RelativeLayout headerLayout;
    /**
     * Installed as the support action bar in onCreate so that the home arrow can close the screen.
     */
    public Toolbar toolbar;
    /**
     * Its click goes to an ElementNavClickListener built with code 2, alongside the previous and
     * next handlers.
     */
    public MaterialButton actionButton;
    /**
     * Detail texts filled one to one from the data arrays by bindElementDetails. The two neighbour
     * texts are filled only in onCreate, with the neighbour's number and name.
     */
    public TextView nameText, symbolText, atomicNumberText, categoryText, discoveryText, massNumberText, titleText, stateText,
            densityText, meltingPointText, groupText, boilingPointText, periodText, electronegativityText, atomicMassText,
            ionizationText, radiusText, valenceText, heatCapacityText, thermalConductivityText, electricalResistivityText,
            crystalStructureText, magneticOrderText, abundanceText, oxidationStatesText, electronConfigText, shellCountText, isotopesText, halfLifeText,
            sourceText, usesText, hazardText, reactivityText, spectrumText, isotopeMassText, naturalFormText, compoundsText, discovererText, etymologyText, electronShellText, descriptionText, previousElementText, nextElementText;
    /**
     * Summary labels filled by updateShellViews. The background of symbolLabel is also tinted
     * there with the element's colour.
     */
    public TextView symbolLabel, nameLabel, stateLabel, groupLabel, colorLabel, typeLabel, categoryLabel;
    /**
     * The number in each field name matches the value a visibility row holds for it. The switch in
     * updateShellViews turns value 1 into shellView1, and so on up to 126.
     */
    public View shellView1, shellView2, shellView3, shellView4, shellView5, shellView6, shellView7, shellView8, shellView9, shellView10, shellView11, shellView12, shellView13, shellView14, shellView15, shellView16, shellView17, shellView18, shellView19, shellView20, shellView21, shellView22, shellView23, shellView24, shellView25, shellView26, shellView27, shellView28, shellView29, shellView30, shellView31, shellView32, shellView33, shellView34, shellView35, shellView36, shellView37, shellView38, shellView39, shellView40, shellView41, shellView42, shellView43, shellView44, shellView45, shellView46, shellView47, shellView48, shellView49, shellView50, shellView51, shellView52, shellView53, shellView54, shellView55, shellView56, shellView57, shellView58, shellView59, shellView60, shellView61, shellView62, shellView63, shellView64, shellView65, shellView66, shellView67, shellView68, shellView69, shellView70, shellView71, shellView72, shellView73, shellView74, shellView75, shellView76, shellView77, shellView78, shellView79, shellView80, shellView81, shellView82, shellView83, shellView84, shellView85, shellView86, shellView87, shellView88, shellView89, shellView90, shellView91, shellView92, shellView93, shellView94, shellView95, shellView96, shellView97, shellView98, shellView99, shellView100, shellView101, shellView102, shellView103, shellView104, shellView105, shellView106, shellView107, shellView108, shellView109, shellView110, shellView111, shellView112, shellView113, shellView114, shellView115, shellView116, shellView117, shellView118, shellView119, shellView120, shellView121, shellView122, shellView123, shellView124, shellView125, shellView126;
    /**
     * Tap targets for moving to the neighbouring element. onCreate hides one of them at either end
     * of the list.
     */
    public RelativeLayout nextButtonLayout, previousButtonLayout;

    /**
     * currentPosition is the array index of the shown element, taken from the Intent.
     * initialPosition keeps that starting value. Both are public, so any code holding this
     * activity can read them, including the listeners that receive it.
     */
    public int currentPosition, initialPosition;
    /**
     * Holds the visibility row last applied by updateShellViews. It is the same array object taken
     * from visibilityRows, not a copy made here.
     */
    public int[] shellLevels;

    /**
     * Builds the screen in a fixed order: the content view first, then the view lookups, the
     * listeners, the data binding, the neighbour labels and finally the toolbar. Each later step
     * needs the fields set by the earlier ones.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before any findViewById call below, or every lookup
        // returns null.
        setContentView(R.layout.element_detail_activity_view);
        // Applied straight after the content view exists, before the status bar colour is set and
        // the views are read.
        EdgeToEdgeHelper.apply(this);
        // ContextCompat turns the colour resource into an ARGB int, which is what the window's
        // status bar setter expects.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.sys_bar_white));

        headerLayout = findViewById(R.id.top_header_element_detail);
        toolbar = findViewById(R.id.custom_toolbar_element);
        actionButton = findViewById(R.id.floating_action_elements_detail);
        // The following lookups fill the text fields that bindElementDetails writes to. Each id
        // must exist in element_detail_activity_view, or the later setText calls meet a null
        // field.
        nameText = findViewById(R.id.element_detail_name);
        symbolText = findViewById(R.id.element_detail_symbol);
        atomicNumberText = findViewById(R.id.detail_atomic_number);
        categoryText = findViewById(R.id.detail_category);
        discoveryText = findViewById(R.id.detail_discovery);
        massNumberText = findViewById(R.id.detail_mass_number);
        titleText = findViewById(R.id.detail_title);
        stateText = findViewById(R.id.detail_state);
        densityText = findViewById(R.id.detail_density);
        meltingPointText = findViewById(R.id.detail_melting_point);
        groupText = findViewById(R.id.detail_group);
        boilingPointText = findViewById(R.id.detail_boiling_point);
        periodText = findViewById(R.id.detail_period);
        electronegativityText = findViewById(R.id.detail_electronegativity);
        atomicMassText = findViewById(R.id.detail_atomic_mass);
        ionizationText = findViewById(R.id.detail_ionization);
        radiusText = findViewById(R.id.detail_radius);
        valenceText = findViewById(R.id.detail_valence);
        heatCapacityText = findViewById(R.id.detail_heat_capacity);
        thermalConductivityText = findViewById(R.id.detail_thermal_conductivity);
        electricalResistivityText = findViewById(R.id.detail_electrical_resistivity);
        crystalStructureText = findViewById(R.id.detail_crystal_structure);
        magneticOrderText = findViewById(R.id.detail_magnetic_order);
        abundanceText = findViewById(R.id.detail_abundance);
        oxidationStatesText = findViewById(R.id.detail_oxidation_states);
        electronConfigText = findViewById(R.id.detail_electron_configuration);
        shellCountText = findViewById(R.id.detail_shell_count);
        isotopesText = findViewById(R.id.detail_isotopes);
        halfLifeText = findViewById(R.id.detail_half_life);
        sourceText = findViewById(R.id.detail_source);
        usesText = findViewById(R.id.detail_uses);
        hazardText = findViewById(R.id.detail_hazard);
        reactivityText = findViewById(R.id.detail_reactivity);
        spectrumText = findViewById(R.id.detail_spectrum);
        isotopeMassText = findViewById(R.id.detail_isotope_mass);
        naturalFormText = findViewById(R.id.detail_natural_form);
        compoundsText = findViewById(R.id.detail_compounds);
        discovererText = findViewById(R.id.detail_discoverer);
        etymologyText = findViewById(R.id.detail_etymology);
        electronShellText = findViewById(R.id.detail_electron_shell);
        descriptionText = findViewById(R.id.detail_description);
        // The neighbour texts are written only in onCreate, from the starting index, and never by
        // bindElementDetails.
        previousElementText = findViewById(R.id.previous_element_detail);
        nextElementText = findViewById(R.id.next_element_detail);
        // The two arrow images are looked up into locals and are not used again in this method.
        ImageView nextArrow = findViewById(R.id.next_arrow_navigation_element);
        ImageView previousArrow = findViewById(R.id.previous_arrow_navigation_element);

        // These layouts carry the previous and next click handlers, and one of them is hidden at
        // either end of the element list.
        nextButtonLayout = findViewById(R.id.next_edge_nav);
        previousButtonLayout = findViewById(R.id.previous_edge_nav);
        // The summary labels below are written by updateShellViews, apart from the symbol and
        // element data set in bindElementDetails.
        symbolLabel = findViewById(R.id.detail_symbol_label);
        nameLabel = findViewById(R.id.detail_name_label);
        stateLabel = findViewById(R.id.detail_state_label);
        groupLabel = findViewById(R.id.detail_group_label);
        colorLabel = findViewById(R.id.detail_color_label);
        typeLabel = findViewById(R.id.detail_type_label);
        categoryLabel = findViewById(R.id.detail_category_label);
        // All 126 shell views are looked up so that the switch in updateShellViews can reach any
        // value a visibility row may hold.
        shellView1 = findViewById(R.id.shell_1);
        shellView2 = findViewById(R.id.shell_2);
        shellView3 = findViewById(R.id.shell_3);
        shellView4 = findViewById(R.id.shell_4);
        shellView5 = findViewById(R.id.shell_5);
        shellView6 = findViewById(R.id.shell_6);
        shellView7 = findViewById(R.id.shell_7);
        shellView8 = findViewById(R.id.shell_8);
        shellView9 = findViewById(R.id.shell_9);
        shellView10 = findViewById(R.id.shell_10);
        shellView11 = findViewById(R.id.shell_11);
        shellView12 = findViewById(R.id.shell_12);
        shellView13 = findViewById(R.id.shell_13);
        shellView14 = findViewById(R.id.shell_14);
        shellView15 = findViewById(R.id.shell_15);
        shellView16 = findViewById(R.id.shell_16);
        shellView17 = findViewById(R.id.shell_17);
        shellView18 = findViewById(R.id.shell_18);
        shellView19 = findViewById(R.id.shell_19);
        shellView20 = findViewById(R.id.shell_20);
        shellView21 = findViewById(R.id.shell_21);
        shellView22 = findViewById(R.id.shell_22);
        shellView23 = findViewById(R.id.shell_23);
        shellView24 = findViewById(R.id.shell_24);
        shellView25 = findViewById(R.id.shell_25);
        shellView26 = findViewById(R.id.shell_26);
        shellView27 = findViewById(R.id.shell_27);
        shellView28 = findViewById(R.id.shell_28);
        shellView29 = findViewById(R.id.shell_29);
        shellView30 = findViewById(R.id.shell_30);
        shellView31 = findViewById(R.id.shell_31);
        shellView32 = findViewById(R.id.shell_32);
        shellView33 = findViewById(R.id.shell_33);
        shellView34 = findViewById(R.id.shell_34);
        shellView35 = findViewById(R.id.shell_35);
        shellView36 = findViewById(R.id.shell_36);
        shellView37 = findViewById(R.id.shell_37);
        shellView38 = findViewById(R.id.shell_38);
        shellView39 = findViewById(R.id.shell_39);
        shellView40 = findViewById(R.id.shell_40);
        shellView41 = findViewById(R.id.shell_41);
        shellView42 = findViewById(R.id.shell_42);
        shellView43 = findViewById(R.id.shell_43);
        shellView44 = findViewById(R.id.shell_44);
        shellView45 = findViewById(R.id.shell_45);
        shellView46 = findViewById(R.id.shell_46);
        shellView47 = findViewById(R.id.shell_47);
        shellView48 = findViewById(R.id.shell_48);
        shellView49 = findViewById(R.id.shell_49);
        shellView50 = findViewById(R.id.shell_50);
        shellView51 = findViewById(R.id.shell_51);
        shellView52 = findViewById(R.id.shell_52);
        shellView53 = findViewById(R.id.shell_53);
        shellView54 = findViewById(R.id.shell_54);
        shellView55 = findViewById(R.id.shell_55);
        shellView56 = findViewById(R.id.shell_56);
        shellView57 = findViewById(R.id.shell_57);
        shellView58 = findViewById(R.id.shell_58);
        shellView59 = findViewById(R.id.shell_59);
        shellView60 = findViewById(R.id.shell_60);
        shellView61 = findViewById(R.id.shell_61);
        shellView62 = findViewById(R.id.shell_62);
        shellView63 = findViewById(R.id.shell_63);
        shellView64 = findViewById(R.id.shell_64);
        shellView65 = findViewById(R.id.shell_65);
        shellView66 = findViewById(R.id.shell_66);
        shellView67 = findViewById(R.id.shell_67);
        shellView68 = findViewById(R.id.shell_68);
        shellView69 = findViewById(R.id.shell_69);
        shellView70 = findViewById(R.id.shell_70);
        shellView71 = findViewById(R.id.shell_71);
        shellView72 = findViewById(R.id.shell_72);
        shellView73 = findViewById(R.id.shell_73);
        shellView74 = findViewById(R.id.shell_74);
        shellView75 = findViewById(R.id.shell_75);
        shellView76 = findViewById(R.id.shell_76);
        shellView77 = findViewById(R.id.shell_77);
        shellView78 = findViewById(R.id.shell_78);
        shellView79 = findViewById(R.id.shell_79);
        shellView80 = findViewById(R.id.shell_80);
        shellView81 = findViewById(R.id.shell_81);
        shellView82 = findViewById(R.id.shell_82);
        shellView83 = findViewById(R.id.shell_83);
        shellView84 = findViewById(R.id.shell_84);
        shellView85 = findViewById(R.id.shell_85);
        shellView86 = findViewById(R.id.shell_86);
        shellView87 = findViewById(R.id.shell_87);
        shellView88 = findViewById(R.id.shell_88);
        shellView89 = findViewById(R.id.shell_89);
        shellView90 = findViewById(R.id.shell_90);
        shellView91 = findViewById(R.id.shell_91);
        shellView92 = findViewById(R.id.shell_92);
        shellView93 = findViewById(R.id.shell_93);
        shellView94 = findViewById(R.id.shell_94);
        shellView95 = findViewById(R.id.shell_95);
        shellView96 = findViewById(R.id.shell_96);
        shellView97 = findViewById(R.id.shell_97);
        shellView98 = findViewById(R.id.shell_98);
        shellView99 = findViewById(R.id.shell_99);
        shellView100 = findViewById(R.id.shell_100);
        shellView101 = findViewById(R.id.shell_101);
        shellView102 = findViewById(R.id.shell_102);
        shellView103 = findViewById(R.id.shell_103);
        shellView104 = findViewById(R.id.shell_104);
        shellView105 = findViewById(R.id.shell_105);
        shellView106 = findViewById(R.id.shell_106);
        shellView107 = findViewById(R.id.shell_107);
        shellView108 = findViewById(R.id.shell_108);
        shellView109 = findViewById(R.id.shell_109);
        shellView110 = findViewById(R.id.shell_110);
        shellView111 = findViewById(R.id.shell_111);
        shellView112 = findViewById(R.id.shell_112);
        shellView113 = findViewById(R.id.shell_113);
        shellView114 = findViewById(R.id.shell_114);
        shellView115 = findViewById(R.id.shell_115);
        shellView116 = findViewById(R.id.shell_116);
        shellView117 = findViewById(R.id.shell_117);
        shellView118 = findViewById(R.id.shell_118);
        shellView119 = findViewById(R.id.shell_119);
        shellView120 = findViewById(R.id.shell_120);
        shellView121 = findViewById(R.id.shell_121);
        shellView122 = findViewById(R.id.shell_122);
        shellView123 = findViewById(R.id.shell_123);
        shellView124 = findViewById(R.id.shell_124);
        shellView125 = findViewById(R.id.shell_125);
        shellView126 = findViewById(R.id.shell_126);

        // All three handlers share one listener class that gets this activity and an int code: 0
        // for previous, 1 for next and 2 for the action button. Any change to these codes must
        // match ElementNavClickListener.
        previousButtonLayout.setOnClickListener(new ElementNavClickListener(this, 0));
        nextButtonLayout.setOnClickListener(new ElementNavClickListener(this, 1));
        actionButton.setOnClickListener(new ElementNavClickListener(this, 2));
        // A missing extra falls back to index 0, the first element. An index below 0, or one past
        // the end of the arrays, makes the lookups in bindElementDetails throw
        // ArrayIndexOutOfBoundsException.
        currentPosition = getIntent().getIntExtra("position", 0);
        // Captured before any navigation happens, so it keeps the index the screen was opened with
        // even after currentPosition changes.
        initialPosition = currentPosition;

        // Binds the detail texts and the header colour. It then calls updateShellViews itself, so
        // the labels and shell views are set by this call too.
        bindElementDetails(currentPosition);
        // Runs the label, tint and visibility pass once more for the same index. It has no effect
        // on the texts set above.
        updateShellViews(currentPosition);

        // The first and last elements have no neighbour on one side
        if (currentPosition == 0) {
            // INVISIBLE rather than GONE keeps the hidden button's space, so the layout of the
            // other button does not shift.
            previousButtonLayout.setVisibility(View.INVISIBLE);
            // The neighbour's number comes from the current element's number plus one, not from
            // atomicNumbers[1]. For example, if atomicNumbers[0] is 1, the label reads "2. "
            // followed by names[1].
            nextElementText.setText((atomicNumbers[currentPosition] + 1) + ". " + names[currentPosition + 1]);
        } else if (currentPosition == 117) {
            // 117 is treated as the last index, so the arrays need 118 entries for this branch to
            // cover the end. Any index above 117 falls to the else branch.
            nextButtonLayout.setVisibility(View.INVISIBLE);
            // Mirrors the first branch: the shown number is the current one minus one, joined with
            // the previous entry's name.
            previousElementText.setText((atomicNumbers[currentPosition] - 1) + ". " + names[currentPosition - 1]);
        } else {
            // Middle elements get both labels. With currentPosition 5 and atomicNumbers[5] equal
            // to 6, the labels read "5. " plus names[4] and "7. " plus names[6].
            previousElementText.setText((atomicNumbers[currentPosition] - 1) + ". " + names[currentPosition - 1]);
            nextElementText.setText((atomicNumbers[currentPosition] + 1) + ". " + names[currentPosition + 1]);
        }

        // If any call in this block throws, for example because getSupportActionBar() returns
        // null, the exception is swallowed and the remaining toolbar steps are skipped. The screen
        // still opens.
        try {
            setSupportActionBar(toolbar);
            // An empty title leaves the toolbar without a text label next to the back arrow.
            setTitle("");
            getSupportActionBar().show();
            // Shows the home-as-up control whose clicks reach onOptionsItemSelected as
            // android.R.id.home.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Replaces the default up indicator with a white back arrow drawable resource.
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow_white);
            // Only affects a title if one is set later, since the title was cleared above.
            toolbar.setTitleTextColor(Color.WHITE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Closes the screen when the toolbar's up arrow is tapped.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the item id the action bar sends for the up control enabled in
        // onCreate.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Even after finish(), the item still passes to the base class, and its answer is returned
        // as the result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the summary labels for the given index, tints the symbol label, then shows each shell
     * view listed in visibilityRows[index]. The index must be valid for all of these arrays. The
     * loop only sets views to VISIBLE, so a view not listed for this index keeps whatever
     * visibility it already had.
     */
    public final void updateShellViews(int index) {
        // Each label reads its own array at the same index, so the seven label arrays must stay in
        // step with symbols and names.
        symbolLabel.setText(symbols[index]);
        nameLabel.setText(names[index]);
        stateLabel.setText(stateLabels[index]);
        groupLabel.setText(groupLabels[index]);
        colorLabel.setText(colorLabels[index]);
        typeLabel.setText(typeLabels[index]);
        categoryLabel.setText(categoryLabels[index]);

        // The tint path depends on the background's runtime class. A ShapeDrawable is coloured
        // through its Paint, while GradientDrawable and ColorDrawable have their own setColor. Any
        // other drawable type is left unchanged.
        final Drawable background = symbolLabel.getBackground();
        // elementColors holds colour resource ids, which ContextCompat.getColor resolves to colour
        // ints against this activity's theme.
        if (background instanceof ShapeDrawable) {
            ((ShapeDrawable) background).getPaint().setColor(ContextCompat.getColor(this, elementColors[index]));
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(ContextCompat.getColor(this, elementColors[index]));
        } else if (background instanceof ColorDrawable) {
            ((ColorDrawable) background).setColor(ContextCompat.getColor(this, elementColors[index]));
        }

        // A row lists which numbered shell views belong to this element. Its length may differ per
        // element, and an empty row leaves every shell view untouched.
        shellLevels = visibilityRows[index];

        // Show every shell view listed for this element
        for (int i = 0; i < shellLevels.length; i++) {
            // Maps each value to the field with the same number. A value outside 1 to 126 matches
            // no case and is ignored. A repeated value just sets the same view visible again.
            switch (shellLevels[i]) {
                case 1:
                    // For example, a row of {1, 2, 3} makes shellView1, shellView2 and shellView3
                    // visible and touches no other shell view.
                    shellView1.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    shellView2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    shellView3.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    shellView4.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    shellView5.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    shellView6.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    shellView7.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    shellView8.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    shellView9.setVisibility(View.VISIBLE);
                    break;
                case 10:
                    shellView10.setVisibility(View.VISIBLE);
                    break;
                case 11:
                    shellView11.setVisibility(View.VISIBLE);
                    break;
                case 12:
                    shellView12.setVisibility(View.VISIBLE);
                    break;
                case 13:
                    shellView13.setVisibility(View.VISIBLE);
                    break;
                case 14:
                    shellView14.setVisibility(View.VISIBLE);
                    break;
                case 15:
                    shellView15.setVisibility(View.VISIBLE);
                    break;
                case 16:
                    shellView16.setVisibility(View.VISIBLE);
                    break;
                case 17:
                    shellView17.setVisibility(View.VISIBLE);
                    break;
                case 18:
                    shellView18.setVisibility(View.VISIBLE);
                    break;
                case 19:
                    shellView19.setVisibility(View.VISIBLE);
                    break;
                case 20:
                    shellView20.setVisibility(View.VISIBLE);
                    break;
                case 21:
                    shellView21.setVisibility(View.VISIBLE);
                    break;
                case 22:
                    shellView22.setVisibility(View.VISIBLE);
                    break;
                case 23:
                    shellView23.setVisibility(View.VISIBLE);
                    break;
                case 24:
                    shellView24.setVisibility(View.VISIBLE);
                    break;
                case 25:
                    shellView25.setVisibility(View.VISIBLE);
                    break;
                case 26:
                    shellView26.setVisibility(View.VISIBLE);
                    break;
                case 27:
                    shellView27.setVisibility(View.VISIBLE);
                    break;
                case 28:
                    shellView28.setVisibility(View.VISIBLE);
                    break;
                case 29:
                    shellView29.setVisibility(View.VISIBLE);
                    break;
                case 30:
                    shellView30.setVisibility(View.VISIBLE);
                    break;
                case 31:
                    shellView31.setVisibility(View.VISIBLE);
                    break;
                case 32:
                    shellView32.setVisibility(View.VISIBLE);
                    break;
                case 33:
                    shellView33.setVisibility(View.VISIBLE);
                    break;
                case 34:
                    shellView34.setVisibility(View.VISIBLE);
                    break;
                case 35:
                    shellView35.setVisibility(View.VISIBLE);
                    break;
                case 36:
                    shellView36.setVisibility(View.VISIBLE);
                    break;
                case 37:
                    shellView37.setVisibility(View.VISIBLE);
                    break;
                case 38:
                    shellView38.setVisibility(View.VISIBLE);
                    break;
                case 39:
                    shellView39.setVisibility(View.VISIBLE);
                    break;
                case 40:
                    shellView40.setVisibility(View.VISIBLE);
                    break;
                case 41:
                    shellView41.setVisibility(View.VISIBLE);
                    break;
                case 42:
                    shellView42.setVisibility(View.VISIBLE);
                    break;
                case 43:
                    shellView43.setVisibility(View.VISIBLE);
                    break;
                case 44:
                    shellView44.setVisibility(View.VISIBLE);
                    break;
                case 45:
                    shellView45.setVisibility(View.VISIBLE);
                    break;
                case 46:
                    shellView46.setVisibility(View.VISIBLE);
                    break;
                case 47:
                    shellView47.setVisibility(View.VISIBLE);
                    break;
                case 48:
                    shellView48.setVisibility(View.VISIBLE);
                    break;
                case 49:
                    shellView49.setVisibility(View.VISIBLE);
                    break;
                case 50:
                    shellView50.setVisibility(View.VISIBLE);
                    break;
                case 51:
                    shellView51.setVisibility(View.VISIBLE);
                    break;
                case 52:
                    shellView52.setVisibility(View.VISIBLE);
                    break;
                case 53:
                    shellView53.setVisibility(View.VISIBLE);
                    break;
                case 54:
                    shellView54.setVisibility(View.VISIBLE);
                    break;
                case 55:
                    shellView55.setVisibility(View.VISIBLE);
                    break;
                case 56:
                    shellView56.setVisibility(View.VISIBLE);
                    break;
                case 57:
                    shellView57.setVisibility(View.VISIBLE);
                    break;
                case 58:
                    shellView58.setVisibility(View.VISIBLE);
                    break;
                case 59:
                    shellView59.setVisibility(View.VISIBLE);
                    break;
                case 60:
                    shellView60.setVisibility(View.VISIBLE);
                    break;
                case 61:
                    shellView61.setVisibility(View.VISIBLE);
                    break;
                case 62:
                    shellView62.setVisibility(View.VISIBLE);
                    break;
                case 63:
                    shellView63.setVisibility(View.VISIBLE);
                    break;
                case 64:
                    shellView64.setVisibility(View.VISIBLE);
                    break;
                case 65:
                    shellView65.setVisibility(View.VISIBLE);
                    break;
                case 66:
                    shellView66.setVisibility(View.VISIBLE);
                    break;
                case 67:
                    shellView67.setVisibility(View.VISIBLE);
                    break;
                case 68:
                    shellView68.setVisibility(View.VISIBLE);
                    break;
                case 69:
                    shellView69.setVisibility(View.VISIBLE);
                    break;
                case 70:
                    shellView70.setVisibility(View.VISIBLE);
                    break;
                case 71:
                    shellView71.setVisibility(View.VISIBLE);
                    break;
                case 72:
                    shellView72.setVisibility(View.VISIBLE);
                    break;
                case 73:
                    shellView73.setVisibility(View.VISIBLE);
                    break;
                case 74:
                    shellView74.setVisibility(View.VISIBLE);
                    break;
                case 75:
                    shellView75.setVisibility(View.VISIBLE);
                    break;
                case 76:
                    shellView76.setVisibility(View.VISIBLE);
                    break;
                case 77:
                    shellView77.setVisibility(View.VISIBLE);
                    break;
                case 78:
                    shellView78.setVisibility(View.VISIBLE);
                    break;
                case 79:
                    shellView79.setVisibility(View.VISIBLE);
                    break;
                case 80:
                    shellView80.setVisibility(View.VISIBLE);
                    break;
                case 81:
                    shellView81.setVisibility(View.VISIBLE);
                    break;
                case 82:
                    shellView82.setVisibility(View.VISIBLE);
                    break;
                case 83:
                    shellView83.setVisibility(View.VISIBLE);
                    break;
                case 84:
                    shellView84.setVisibility(View.VISIBLE);
                    break;
                case 85:
                    shellView85.setVisibility(View.VISIBLE);
                    break;
                case 86:
                    shellView86.setVisibility(View.VISIBLE);
                    break;
                case 87:
                    shellView87.setVisibility(View.VISIBLE);
                    break;
                case 88:
                    shellView88.setVisibility(View.VISIBLE);
                    break;
                case 89:
                    shellView89.setVisibility(View.VISIBLE);
                    break;
                case 90:
                    shellView90.setVisibility(View.VISIBLE);
                    break;
                case 91:
                    shellView91.setVisibility(View.VISIBLE);
                    break;
                case 92:
                    shellView92.setVisibility(View.VISIBLE);
                    break;
                case 93:
                    shellView93.setVisibility(View.VISIBLE);
                    break;
                case 94:
                    shellView94.setVisibility(View.VISIBLE);
                    break;
                case 95:
                    shellView95.setVisibility(View.VISIBLE);
                    break;
                case 96:
                    shellView96.setVisibility(View.VISIBLE);
                    break;
                case 97:
                    shellView97.setVisibility(View.VISIBLE);
                    break;
                case 98:
                    shellView98.setVisibility(View.VISIBLE);
                    break;
                case 99:
                    shellView99.setVisibility(View.VISIBLE);
                    break;
                case 100:
                    shellView100.setVisibility(View.VISIBLE);
                    break;
                case 101:
                    shellView101.setVisibility(View.VISIBLE);
                    break;
                case 102:
                    shellView102.setVisibility(View.VISIBLE);
                    break;
                case 103:
                    shellView103.setVisibility(View.VISIBLE);
                    break;
                case 104:
                    shellView104.setVisibility(View.VISIBLE);
                    break;
                case 105:
                    shellView105.setVisibility(View.VISIBLE);
                    break;
                case 106:
                    shellView106.setVisibility(View.VISIBLE);
                    break;
                case 107:
                    shellView107.setVisibility(View.VISIBLE);
                    break;
                case 108:
                    shellView108.setVisibility(View.VISIBLE);
                    break;
                case 109:
                    shellView109.setVisibility(View.VISIBLE);
                    break;
                case 110:
                    shellView110.setVisibility(View.VISIBLE);
                    break;
                case 111:
                    shellView111.setVisibility(View.VISIBLE);
                    break;
                case 112:
                    shellView112.setVisibility(View.VISIBLE);
                    break;
                case 113:
                    shellView113.setVisibility(View.VISIBLE);
                    break;
                case 114:
                    shellView114.setVisibility(View.VISIBLE);
                    break;
                case 115:
                    shellView115.setVisibility(View.VISIBLE);
                    break;
                case 116:
                    shellView116.setVisibility(View.VISIBLE);
                    break;
                case 117:
                    shellView117.setVisibility(View.VISIBLE);
                    break;
                case 118:
                    shellView118.setVisibility(View.VISIBLE);
                    break;
                case 119:
                    shellView119.setVisibility(View.VISIBLE);
                    break;
                case 120:
                    shellView120.setVisibility(View.VISIBLE);
                    break;
                case 121:
                    shellView121.setVisibility(View.VISIBLE);
                    break;
                case 122:
                    shellView122.setVisibility(View.VISIBLE);
                    break;
                case 123:
                    shellView123.setVisibility(View.VISIBLE);
                    break;
                case 124:
                    shellView124.setVisibility(View.VISIBLE);
                    break;
                case 125:
                    shellView125.setVisibility(View.VISIBLE);
                    break;
                case 126:
                    // 126 is the highest value handled. A visibility row needs a new field, lookup
                    // and case to use a higher number.
                    shellView126.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Writes every detail text for the given index, then recolours the category text and the
     * header, and finishes by calling updateShellViews. It does not update the neighbour labels or
     * currentPosition, so a caller moving to another element has to handle those.
     */
    public final void bindElementDetails(int index) {
        nameText.setText(names[index]);
        symbolText.setText(symbols[index]);
        // atomicNumbers is joined with "" to make a String first. TextView.setText with a plain
        // int would be read as a string resource id rather than shown as a number.
        atomicNumberText.setText(atomicNumbers[index] + "");
        categoryText.setText(categories[index]);
        discoveryText.setText(discoveries[index]);
        massNumberText.setText(massNumbers[index]);
        // The title view shows the symbol again, from the same array as symbolText.
        titleText.setText(symbols[index]);
        stateText.setText(states[index]);
        densityText.setText(densities[index]);
        meltingPointText.setText(meltingPoints[index]);
        groupText.setText(groups[index]);
        boilingPointText.setText(boilingPoints[index]);
        periodText.setText(periods[index]);
        electronegativityText.setText(electronegativities[index]);
        atomicMassText.setText(atomicMasses[index]);
        ionizationText.setText(ionizationEnergies[index]);
        radiusText.setText(radii[index]);
        valenceText.setText(valences[index]);
        heatCapacityText.setText(heatCapacities[index]);
        thermalConductivityText.setText(thermalConductivities[index]);
        electricalResistivityText.setText(electricalResistivities[index]);
        crystalStructureText.setText(crystalStructures[index]);
        magneticOrderText.setText(magneticOrders[index]);
        abundanceText.setText(abundances[index]);
        oxidationStatesText.setText(oxidationStates[index]);
        electronConfigText.setText(electronConfigurations[index]);
        shellCountText.setText(shellCounts[index]);
        isotopesText.setText(isotopeCounts[index]);
        halfLifeText.setText(halfLives[index]);
        sourceText.setText(sources[index]);
        usesText.setText(uses[index]);
        hazardText.setText(hazards[index]);
        reactivityText.setText(reactivities[index]);
        spectrumText.setText(spectra[index]);
        isotopeMassText.setText(isotopeMasses[index]);
        naturalFormText.setText(naturalForms[index]);
        compoundsText.setText(compounds[index]);
        discovererText.setText(discoverers[index]);
        etymologyText.setText(etymologies[index]);
        electronShellText.setText(electronShells[index]);

        // Descriptions come from a separate class but use the same index, so that array must
        // follow the same element order as the others.
        descriptionText.setText(ElementDescriptions.descriptions[index]);

        // Uses the Resources.getColor overload without a theme, while the header and label tints
        // below resolve the same resource id through ContextCompat.
        categoryText.setTextColor(getResources().getColor(elementColors[index]));

        // Same drawable-type dispatch as the symbol label tint in updateShellViews, applied here
        // to the header background with the same colour.
        final Drawable background = headerLayout.getBackground();
        if (background instanceof ShapeDrawable) {
            ((ShapeDrawable) background).getPaint().setColor(ContextCompat.getColor(this, elementColors[index]));
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(ContextCompat.getColor(this, elementColors[index]));
        } else if (background instanceof ColorDrawable) {
            ((ColorDrawable) background).setColor(ContextCompat.getColor(this, elementColors[index]));
        }

        // Called last, so the labels, symbol tint and shell views follow the texts for the same
        // index in one call.
        updateShellViews(index);
    }

}
