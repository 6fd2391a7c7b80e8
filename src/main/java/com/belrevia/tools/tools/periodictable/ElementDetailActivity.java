/*
 * Shows a detail screen for one element of the periodic table, chosen by an integer "position"
 * passed in the launching Intent. onCreate binds every view in the layout, then calls showElement
 * and showElectronShells with that position. Those methods copy values from the parallel arrays in
 * ElementTable, ElementUsesTable and ElectronShellTable into text views, tint the symbol
 * backgrounds with the category colour, and switch on the electron dots for the shell diagram. The
 * same position indexes every array, so all of them must stay aligned entry for entry. Labels for
 * the neighbouring elements are set once in onCreate, and the toolbar's home button closes the
 * screen.
 */
package com.belrevia.tools.tools.periodictable;

import android.content.Intent;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.belrevia.tools.R;
import com.belrevia.tools.tools.periodictable.data.ElectronShellTable;
import com.belrevia.tools.tools.periodictable.data.ElementTable;
import com.belrevia.tools.tools.periodictable.data.ElementUsesTable;
import com.google.android.material.button.MaterialButton;

/**
 * Activity for one element's details, with one public field per view it fills. It implements
 * ElementTable and ElectronShellTable but reads their constants through qualified names such as
 * ElementTable.NAMES. Because the fields are public, any object handed this activity, such as the
 * click listeners built in onCreate, can read or change them.
 */
public class ElementDetailActivity extends AppCompatActivity implements ElementTable, ElectronShellTable{
    /**
     * Text views from elementNameText down to elementUsesText each show one column of ElementTable
     * or ElementUsesTable for the current position; showElement writes them all.
     */
    public TextView elementNameText;
    public TextView periodicSymbolText;
    public TextView periodicNumberText;
    public TextView periodicCategoryText;
    public TextView latinNameText;
    public TextView atomicNumberText;
    public TextView atomicSymbolText;
    public TextView atomicMassText;
    public TextView groupText;
    public TextView periodText;
    public TextView discoveryYearText;
    public TextView casNumberText;
    public TextView discoveredByText;
    public TextView densityText;
    public TextView meltingPointText;
    public TextView boilingPointText;
    public TextView phaseText;
    public TextView valenceText;
    public TextView blockText;
    public TextView ionChargeText;
    public TextView ionisationText;
    public TextView atomicRadiusText;
    public TextView covalentRadiusText;
    public TextView vanDerWaalsRadiusText;
    public TextView electronegativityText;
    public TextView electronAffinityText;
    public TextView electricalConductivityText;
    public TextView electricalTypeText;
    public TextView magneticTypeText;
    public TextView volumeSusceptibilityText;
    public TextView massSusceptibilityText;
    public TextView molarSusceptibilityText;
    public TextView resistivityText;
    public TextView superconductingPointText;
    public TextView universeText;
    public TextView sunText;
    public TextView oceansText;
    public TextView humanText;
    public TextView earthCrustText;
    public TextView meteoritesText;
    public TextView elementUsesText;
    /**
     * Labels inside the left and right neighbour containers; onCreate sets them to "number. name"
     * for the entries either side of the current position.
     */
    public TextView leftElementText;
    public TextView rightElementText;
    /**
     * Clickable container for the previous element; hidden when the screen opens on position 0.
     */
    public RelativeLayout leftElementContainer;
    public ImageView leftImage;
    public ImageView rightImage;
    /**
     * Clickable container for the next element; hidden when the screen opens on position 117.
     */
    public RelativeLayout rightElementContainer;
    /**
     * Toolbar installed as the support action bar in onCreate; its home item is handled in
     * onOptionsItemSelected.
     */
    public Toolbar toolbar;
    /**
     * Button bound to a WikiClickListener built with this activity.
     */
    public MaterialButton wikiButton;

    /**
     * Container whose background is recoloured with the element's category colour in showElement.
     */
    public RelativeLayout symbolContainer;

    /**
     * Views from elementSymbolText to neutronsText belong to the electron shell panel and are
     * written by showElectronShells.
     */
    public TextView elementSymbolText;
    public TextView electronElementNameText;
    public TextView electronShellText;
    public TextView electronConfigText;
    public TextView electronText;
    public TextView protonsText;
    public TextView neutronsText;
    /**
     * Dots e_1 to e_126 of the shell diagram; electronDotN is made visible when the number N
     * appears in the ElectronShellTable.VISIBLE_DOTS row for the current position.
     */
    public View electronDot1;
    public View electronDot2;
    public View electronDot3;
    public View electronDot4;
    public View electronDot5;
    public View electronDot6;
    public View electronDot7;
    public View electronDot8;
    public View electronDot9;
    public View electronDot10;
    public View electronDot11;
    public View electronDot12;
    public View electronDot13;
    public View electronDot14;
    public View electronDot15;
    public View electronDot16;
    public View electronDot17;
    public View electronDot18;
    public View electronDot19;
    public View electronDot20;
    public View electronDot21;
    public View electronDot22;
    public View electronDot23;
    public View electronDot24;
    public View electronDot25;
    public View electronDot26;
    public View electronDot27;
    public View electronDot28;
    public View electronDot29;
    public View electronDot30;
    public View electronDot31;
    public View electronDot32;
    public View electronDot33;
    public View electronDot34;
    public View electronDot35;
    public View electronDot36;
    public View electronDot37;
    public View electronDot38;
    public View electronDot39;
    public View electronDot40;
    public View electronDot41;
    public View electronDot42;
    public View electronDot43;
    public View electronDot44;
    public View electronDot45;
    public View electronDot46;
    public View electronDot47;
    public View electronDot48;
    public View electronDot49;
    public View electronDot50;
    public View electronDot51;
    public View electronDot52;
    public View electronDot53;
    public View electronDot54;
    public View electronDot55;
    public View electronDot56;
    public View electronDot57;
    public View electronDot58;
    public View electronDot59;
    public View electronDot60;
    public View electronDot61;
    public View electronDot62;
    public View electronDot63;
    public View electronDot64;
    public View electronDot65;
    public View electronDot66;
    public View electronDot67;
    public View electronDot68;
    public View electronDot69;
    public View electronDot70;
    public View electronDot71;
    public View electronDot72;
    public View electronDot73;
    public View electronDot74;
    public View electronDot75;
    public View electronDot76;
    public View electronDot77;
    public View electronDot78;
    public View electronDot79;
    public View electronDot80;
    public View electronDot81;
    public View electronDot82;
    public View electronDot83;
    public View electronDot84;
    public View electronDot85;
    public View electronDot86;
    public View electronDot87;
    public View electronDot88;
    public View electronDot89;
    public View electronDot90;
    public View electronDot91;
    public View electronDot92;
    public View electronDot93;
    public View electronDot94;
    public View electronDot95;
    public View electronDot96;
    public View electronDot97;
    public View electronDot98;
    public View electronDot99;
    public View electronDot100;
    public View electronDot101;
    public View electronDot102;
    public View electronDot103;
    public View electronDot104;
    public View electronDot105;
    public View electronDot106;
    public View electronDot107;
    public View electronDot108;
    public View electronDot109;
    public View electronDot110;
    public View electronDot111;
    public View electronDot112;
    public View electronDot113;
    public View electronDot114;
    public View electronDot115;
    public View electronDot116;
    public View electronDot117;
    public View electronDot118;
    public View electronDot119;
    public View electronDot120;
    public View electronDot121;
    public View electronDot122;
    public View electronDot123;
    public View electronDot124;
    public View electronDot125;
    public View electronDot126;

    /**
     * Index into the element arrays of the element on screen, first taken from the "position"
     * extra; public so other code can move it.
     */
    public int currentPosition;
    /**
     * Position the screen was opened with; set equal to currentPosition in onCreate and not
     * changed anywhere in this class.
     */
    public int initialPosition;

        /**
         * Row of ElectronShellTable.VISIBLE_DOTS last used by showElectronShells; the assignment
         * stores a reference to that row, not a copy, so writing into this array would change the
         * table itself.
         */
        public int[] visibleDotIds;

    /**
     * Builds the screen. The layout is inflated, every view is looked up, listeners are attached
     * and the Intent's position is read. The chosen element and its neighbour labels are shown,
     * then the toolbar and status bar are styled. Every id looked up here must exist in
     * form_element_details, or findViewById returns null and the later setText or setVisibility
     * call throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated views take their styled
        // attributes from it.
        setTheme(R.style.AppThemeNew);
        setContentView(R.layout.form_element_details);
        // Looked up before the other views because showElement recolours its background.
        symbolContainer = (RelativeLayout) findViewById(R.id.rl_symbol_container);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        wikiButton = (MaterialButton) findViewById(R.id.bt_wiki);
        elementNameText = (TextView) findViewById(R.id.tv_element_name);
        periodicSymbolText = (TextView) findViewById(R.id.tv_periodic_symbol);
        periodicNumberText = (TextView) findViewById(R.id.tv_periodic_number);
        periodicCategoryText = (TextView) findViewById(R.id.tv_periodic_category);
        latinNameText = (TextView) findViewById(R.id.tv_latin_name);
        atomicNumberText = (TextView) findViewById(R.id.tv_atomic_number);
        atomicSymbolText = (TextView) findViewById(R.id.tv_atomic_symbol);
        atomicMassText = (TextView) findViewById(R.id.tv_atomic_mass);
        groupText = (TextView) findViewById(R.id.tv_group);
        periodText = (TextView) findViewById(R.id.tv_period);
        discoveryYearText = (TextView) findViewById(R.id.tv_year_discover);
        casNumberText = (TextView) findViewById(R.id.tv_cas_number);
        discoveredByText = (TextView) findViewById(R.id.tv_discovered_by);
        densityText = (TextView) findViewById(R.id.tv_density);
        meltingPointText = (TextView) findViewById(R.id.tv_melting_point);
        boilingPointText = (TextView) findViewById(R.id.tv_boiling_point);
        phaseText = (TextView) findViewById(R.id.tv_phase);
        valenceText = (TextView) findViewById(R.id.tv_valence);
        blockText = (TextView) findViewById(R.id.tv_block);
        ionChargeText = (TextView) findViewById(R.id.tv_ion_charge);
        ionisationText = (TextView) findViewById(R.id.tv_ionisation);
        atomicRadiusText = (TextView) findViewById(R.id.tv_atomic_radius);
        covalentRadiusText = (TextView) findViewById(R.id.tv_covalent_radius);
        vanDerWaalsRadiusText = (TextView) findViewById(R.id.tv_vander_waals_radius);
        electronegativityText = (TextView) findViewById(R.id.tv_electronegativity);
        electronAffinityText = (TextView) findViewById(R.id.tv_electron_affinity);
        electricalConductivityText = (TextView) findViewById(R.id.tv_electrical_conductivity);
        electricalTypeText = (TextView) findViewById(R.id.tv_electrical_type);
        magneticTypeText = (TextView) findViewById(R.id.tv_magnetic_type);
        volumeSusceptibilityText = (TextView) findViewById(R.id.tv_volume_magnetic_susceptibility);
        massSusceptibilityText = (TextView) findViewById(R.id.tv_mass_magnetic_susceptibility);
        molarSusceptibilityText = (TextView) findViewById(R.id.tv_molar_magnetic_susceptibility);
        resistivityText = (TextView) findViewById(R.id.tv_resistivity);
        superconductingPointText = (TextView) findViewById(R.id.tv_superconducting_point);
        universeText = (TextView) findViewById(R.id.tv_universe);
        sunText = (TextView) findViewById(R.id.tv_sun);
        oceansText = (TextView) findViewById(R.id.tv_oceans);
        humanText = (TextView) findViewById(R.id.tv_human);
        earthCrustText = (TextView) findViewById(R.id.tv_earth_crust);
        meteoritesText = (TextView) findViewById(R.id.tv_meteorites);
        elementUsesText = (TextView) findViewById(R.id.tv_element_uses);

        // Neighbour views; the listeners attached below are registered on the two containers, not
        // on these labels or images.
        leftElementText=(TextView)findViewById(R.id.tv_left_element);
        rightElementText=(TextView)findViewById(R.id.tv_right_element);
        leftImage=(ImageView)findViewById(R.id.iv_left);
        rightImage=(ImageView)findViewById(R.id.iv_right);
        rightElementContainer=(RelativeLayout)findViewById(R.id.rl_right_element);
        leftElementContainer=(RelativeLayout)findViewById(R.id.rl_left_element);

        elementSymbolText=(TextView)findViewById(R.id.tv_element_symbol);
        electronElementNameText=(TextView)findViewById(R.id.tv_electron_element_name);
        electronShellText=(TextView)findViewById(R.id.tv_electron_shell_value);
        electronConfigText=(TextView)findViewById(R.id.tv_electron_config_value);
        electronText=(TextView)findViewById(R.id.tv_electron);
        protonsText=(TextView)findViewById(R.id.tv_protons);
        neutronsText=(TextView)findViewById(R.id.tv_neutron);
        // Each View named e_N is bound to electronDotN, and showElectronShells relies on that
        // N-to-N pairing when it maps a dot number to a field.
        electronDot1=(View)findViewById(R.id.e_1);
        electronDot2=(View)findViewById(R.id.e_2);
        electronDot3=(View)findViewById(R.id.e_3);
        electronDot4=(View)findViewById(R.id.e_4);
        electronDot5=(View)findViewById(R.id.e_5);
        electronDot6=(View)findViewById(R.id.e_6);
        electronDot7=(View)findViewById(R.id.e_7);
        electronDot8=(View)findViewById(R.id.e_8);
        electronDot9=(View)findViewById(R.id.e_9);
        electronDot10=(View)findViewById(R.id.e_10);
        electronDot11=(View)findViewById(R.id.e_11);
        electronDot12=(View)findViewById(R.id.e_12);
        electronDot13=(View)findViewById(R.id.e_13);
        electronDot14=(View)findViewById(R.id.e_14);
        electronDot15=(View)findViewById(R.id.e_15);
        electronDot16=(View)findViewById(R.id.e_16);
        electronDot17=(View)findViewById(R.id.e_17);
        electronDot18=(View)findViewById(R.id.e_18);
        electronDot19=(View)findViewById(R.id.e_19);
        electronDot20=(View)findViewById(R.id.e_20);
        electronDot21=(View)findViewById(R.id.e_21);
        electronDot22=(View)findViewById(R.id.e_22);
        electronDot23=(View)findViewById(R.id.e_23);
        electronDot24=(View)findViewById(R.id.e_24);
        electronDot25=(View)findViewById(R.id.e_25);
        electronDot26=(View)findViewById(R.id.e_26);
        electronDot27=(View)findViewById(R.id.e_27);
        electronDot28=(View)findViewById(R.id.e_28);
        electronDot29=(View)findViewById(R.id.e_29);
        electronDot30=(View)findViewById(R.id.e_30);
        electronDot31=(View)findViewById(R.id.e_31);
        electronDot32=(View)findViewById(R.id.e_32);
        electronDot33=(View)findViewById(R.id.e_33);
        electronDot34=(View)findViewById(R.id.e_34);
        electronDot35=(View)findViewById(R.id.e_35);
        electronDot36=(View)findViewById(R.id.e_36);
        electronDot37=(View)findViewById(R.id.e_37);
        electronDot38=(View)findViewById(R.id.e_38);
        electronDot39=(View)findViewById(R.id.e_39);
        electronDot40=(View)findViewById(R.id.e_40);
        electronDot41=(View)findViewById(R.id.e_41);
        electronDot42=(View)findViewById(R.id.e_42);
        electronDot43=(View)findViewById(R.id.e_43);
        electronDot44=(View)findViewById(R.id.e_44);
        electronDot45=(View)findViewById(R.id.e_45);
        electronDot46=(View)findViewById(R.id.e_46);
        electronDot47=(View)findViewById(R.id.e_47);
        electronDot48=(View)findViewById(R.id.e_48);
        electronDot49=(View)findViewById(R.id.e_49);
        electronDot50=(View)findViewById(R.id.e_50);
        electronDot51=(View)findViewById(R.id.e_51);
        electronDot52=(View)findViewById(R.id.e_52);
        electronDot53=(View)findViewById(R.id.e_53);
        electronDot54=(View)findViewById(R.id.e_54);
        electronDot55=(View)findViewById(R.id.e_55);
        electronDot56=(View)findViewById(R.id.e_56);
        electronDot57=(View)findViewById(R.id.e_57);
        electronDot58=(View)findViewById(R.id.e_58);
        electronDot59=(View)findViewById(R.id.e_59);
        electronDot60=(View)findViewById(R.id.e_60);
        electronDot61=(View)findViewById(R.id.e_61);
        electronDot62=(View)findViewById(R.id.e_62);
        electronDot63=(View)findViewById(R.id.e_63);
        electronDot64=(View)findViewById(R.id.e_64);
        electronDot65=(View)findViewById(R.id.e_65);
        electronDot66=(View)findViewById(R.id.e_66);
        electronDot67=(View)findViewById(R.id.e_67);
        electronDot68=(View)findViewById(R.id.e_68);
        electronDot69=(View)findViewById(R.id.e_69);
        electronDot70=(View)findViewById(R.id.e_70);
        electronDot71=(View)findViewById(R.id.e_71);
        electronDot72=(View)findViewById(R.id.e_72);
        electronDot73=(View)findViewById(R.id.e_73);
        electronDot74=(View)findViewById(R.id.e_74);
        electronDot75=(View)findViewById(R.id.e_75);
        electronDot76=(View)findViewById(R.id.e_76);
        electronDot77=(View)findViewById(R.id.e_77);
        electronDot78=(View)findViewById(R.id.e_78);
        electronDot79=(View)findViewById(R.id.e_79);
        electronDot80=(View)findViewById(R.id.e_80);
        electronDot81=(View)findViewById(R.id.e_81);
        electronDot82=(View)findViewById(R.id.e_82);
        electronDot83=(View)findViewById(R.id.e_83);
        electronDot84=(View)findViewById(R.id.e_84);
        electronDot85=(View)findViewById(R.id.e_85);
        electronDot86=(View)findViewById(R.id.e_86);
        electronDot87=(View)findViewById(R.id.e_87);
        electronDot88=(View)findViewById(R.id.e_88);
        electronDot89=(View)findViewById(R.id.e_89);
        electronDot90=(View)findViewById(R.id.e_90);
        electronDot91=(View)findViewById(R.id.e_91);
        electronDot92=(View)findViewById(R.id.e_92);
        electronDot93=(View)findViewById(R.id.e_93);
        electronDot94=(View)findViewById(R.id.e_94);
        electronDot95=(View)findViewById(R.id.e_95);
        electronDot96=(View)findViewById(R.id.e_96);
        electronDot97=(View)findViewById(R.id.e_97);
        electronDot98=(View)findViewById(R.id.e_98);
        electronDot99=(View)findViewById(R.id.e_99);
        electronDot100=(View)findViewById(R.id.e_100);
        electronDot101=(View)findViewById(R.id.e_101);
        electronDot102=(View)findViewById(R.id.e_102);
        electronDot103=(View)findViewById(R.id.e_103);
        electronDot104=(View)findViewById(R.id.e_104);
        electronDot105=(View)findViewById(R.id.e_105);
        electronDot106=(View)findViewById(R.id.e_106);
        electronDot107=(View)findViewById(R.id.e_107);
        electronDot108=(View)findViewById(R.id.e_108);
        electronDot109=(View)findViewById(R.id.e_109);
        electronDot110=(View)findViewById(R.id.e_110);
        electronDot111=(View)findViewById(R.id.e_111);
        electronDot112=(View)findViewById(R.id.e_112);
        electronDot113=(View)findViewById(R.id.e_113);
        electronDot114=(View)findViewById(R.id.e_114);
        electronDot115=(View)findViewById(R.id.e_115);
        electronDot116=(View)findViewById(R.id.e_116);
        electronDot117=(View)findViewById(R.id.e_117);
        electronDot118=(View)findViewById(R.id.e_118);
        electronDot119=(View)findViewById(R.id.e_119);
        electronDot120=(View)findViewById(R.id.e_120);
        electronDot121=(View)findViewById(R.id.e_121);
        electronDot122=(View)findViewById(R.id.e_122);
        electronDot123=(View)findViewById(R.id.e_123);
        electronDot124=(View)findViewById(R.id.e_124);
        electronDot125=(View)findViewById(R.id.e_125);
        electronDot126=(View)findViewById(R.id.e_126);


        // Each listener is given this activity, so it can reach the public fields and the show
        // methods; the listeners must be attached after the container and button lookups, or
        // setOnClickListener would be called on null.
        leftElementContainer.setOnClickListener(new LeftElementClickListener(this));
        rightElementContainer.setOnClickListener(new RightElementClickListener(this));
        wikiButton.setOnClickListener(new WikiClickListener(this));

        Intent intent = getIntent();
        // Missing extra falls back to 0, so an Intent without "position" opens the first entry of
        // the tables.
        int clickedPosition = intent.getIntExtra("position", 0);

        currentPosition=clickedPosition;
        // Both fields start on the same index; initialPosition keeps the launch value even if
        // currentPosition is moved later.
        initialPosition=currentPosition;

        // Fills the detail texts and colours; showElement ends with its own call to
        // showElectronShells, so the shell panel is also filled there.
        showElement(currentPosition);
        // Fills the shell panel and dots for the same position. Because the dot loop only sets
        // views to VISIBLE, running it again for the same position changes nothing.
        showElectronShells(currentPosition);
        // Positions 0 and 117 are treated as the two ends of the table. Only the neighbour that
        // exists gets a label, and the container for the missing side is made invisible. An index
        // outside the arrays would throw ArrayIndexOutOfBoundsException in showElement before this
        // check is reached.
        if (currentPosition == 0){
            leftElementContainer.setVisibility(View.INVISIBLE);
            // The number shown is the current atomic number plus one, not read from the
            // neighbour's entry. For example, if ATOMIC_NUMBERS[0] is n, the label reads "n+1. "
            // followed by NAMES[1]. This matches the neighbour only while consecutive array
            // entries hold consecutive atomic numbers.
            rightElementText.setText((ElementTable.ATOMIC_NUMBERS[currentPosition]+1)+". "+ ElementTable.NAMES[currentPosition+1]);
        }
        else if (currentPosition == 117){
            // INVISIBLE rather than GONE keeps the container's space in the layout, so the left
            // label does not shift when the right one is hidden.
            rightElementContainer.setVisibility(View.INVISIBLE);
            // Same rule as the right label, mirrored: the current atomic number minus one,
            // followed by the name at position - 1.
            leftElementText.setText((ElementTable.ATOMIC_NUMBERS[currentPosition]-1)+". "+ ElementTable.NAMES[currentPosition-1]);
        }
        else{
            // Middle positions get both labels; position - 1 and position + 1 are within range
            // because 0 and 117 were handled above.
            leftElementText.setText((ElementTable.ATOMIC_NUMBERS[currentPosition]-1)+". "+ ElementTable.NAMES[currentPosition-1]);
            rightElementText.setText((ElementTable.ATOMIC_NUMBERS[currentPosition] + 1) + ". " + ElementTable.NAMES[currentPosition + 1]);
        }

        // Every toolbar setup call sits inside one try, and any exception is ignored. If
        // getSupportActionBar() returns null and the next call throws NullPointerException, the
        // steps after it are skipped, but the activity still opens.
        try {
            // The toolbar must be installed as the support action bar before getSupportActionBar()
            // can return anything for it.
            setSupportActionBar(toolbar);
            getSupportActionBar().e(true);
            getSupportActionBar().c(true);

            // Sets the drawable used by the action bar call named b; the close icon is the one the
            // home item shows, and pressing it reaches the android.R.id.home case below.
            getSupportActionBar().b(R.drawable.ic_close_black_48);
            // Runs only if every earlier call in the block succeeded, because an exception jumps
            // straight to the catch.
            toolbar.setTitleTextColor(Color.WHITE);
        } catch (Exception e) {
            //do nothing
        }

        // Window.setStatusBarColor exists from Lollipop (API 21), so older devices keep their
        // default status bar. API 23 and up get a white bar, and API 21 to 22 get black.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            } else {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
            }
        }
    }

    /**
     * Writes every detail field for the given index. Each array read here, and CATEGORY_COLORS,
     * must have an entry at position, and all must describe the same element at the same index.
     * Text is taken as stored, with no formatting, apart from the joined melting and boiling point
     * strings. It finishes by recolouring the symbol container and calling showElectronShells, so
     * one call refreshes the whole screen except the neighbour labels.
     */
    public final void showElement(int position){
        // Values passed straight to setText are stored as ready-to-show text in the tables.
        elementNameText.setText(ElementTable.NAMES[position]);
        periodicSymbolText.setText(ElementTable.SYMBOLS[position]);
        // The number is appended to "" so the String overload of setText is used. Passing a bare
        // int would select setText(int), which treats the value as a string resource id.
        periodicNumberText.setText(ElementTable.ATOMIC_NUMBERS[position]+"");
        periodicCategoryText.setText(ElementTable.CATEGORIES[position]);
        latinNameText.setText(ElementTable.LATIN_NAMES[position]);
        // Same int-to-String conversion as the periodic number above, for the second place the
        // atomic number appears.
        atomicNumberText.setText(ElementTable.ATOMIC_NUMBERS[position]+"");
        atomicSymbolText.setText(ElementTable.SYMBOLS[position]);
        // Mass, group, period and the other columns are shown exactly as the table strings hold
        // them.
        atomicMassText.setText(ElementTable.ATOMIC_MASSES[position]);
        groupText.setText(ElementTable.GROUPS[position]);
        periodText.setText(ElementTable.PERIODS[position]);
        discoveryYearText.setText(ElementTable.DISCOVERY_YEARS[position]);
        casNumberText.setText(ElementTable.CAS_NUMBERS[position]);
        discoveredByText.setText(ElementTable.DISCOVERERS[position]);
        densityText.setText(ElementTable.DENSITIES[position]);
        // Three columns are joined into one line as first + " , " + second + " , " + Kelvin + "
        // k". With values "a", "b" and "c" the text reads "a , b , c k".
        meltingPointText.setText(ElementTable.MELTING_POINTS_FIRST_SCALE[position]+" , "+
                ElementTable.MELTING_POINTS_SECOND_SCALE[position]+" , "+
                ElementTable.MELTING_POINTS_KELVIN[position]+" k");
        // Built the same way as the melting point, from the three BOILING_POINTS arrays.
        boilingPointText.setText(ElementTable.BOILING_POINTS_FIRST_SCALE[position]+" , "+
                ElementTable.BOILING_POINTS_SECOND_SCALE[position]+" , "+
                ElementTable.BOILING_POINTS_KELVIN[position]+" k");
        // Phase through meteorite abundance are single-column copies, one array per view.
        phaseText.setText(ElementTable.PHASES[position]);
        valenceText.setText(ElementTable.VALENCES[position]);
        blockText.setText(ElementTable.BLOCKS[position]);
        ionChargeText.setText(ElementTable.ION_CHARGES[position]);
        ionisationText.setText(ElementTable.IONISATIONS[position]);
        atomicRadiusText.setText(ElementTable.ATOMIC_RADII[position]);
        covalentRadiusText.setText(ElementTable.COVALENT_RADII[position]);
        vanDerWaalsRadiusText.setText(ElementTable.VAN_DER_WAALS_RADII[position]);
        electronegativityText.setText(ElementTable.ELECTRONEGATIVITIES[position]);
        electronAffinityText.setText(ElementTable.ELECTRON_AFFINITIES[position]);
        electricalConductivityText.setText(ElementTable.ELECTRICAL_CONDUCTIVITIES[position]);
        electricalTypeText.setText(ElementTable.ELECTRICAL_TYPES[position]);
        magneticTypeText.setText(ElementTable.MAGNETIC_TYPES[position]);
        volumeSusceptibilityText.setText(ElementTable.VOLUME_MAGNETIC_SUSCEPTIBILITIES[position]);
        massSusceptibilityText.setText(ElementTable.MASS_MAGNETIC_SUSCEPTIBILITIES[position]);
        molarSusceptibilityText.setText(ElementTable.MOLAR_MAGNETIC_SUSCEPTIBILITIES[position]);
        resistivityText.setText(ElementTable.RESISTIVITIES[position]);
        superconductingPointText.setText(ElementTable.SUPERCONDUCTING_POINTS[position]);
        universeText.setText(ElementTable.UNIVERSE_ABUNDANCES[position]);
        sunText.setText(ElementTable.SUN_ABUNDANCES[position]);
        oceansText.setText(ElementTable.OCEAN_ABUNDANCES[position]);
        humanText.setText(ElementTable.HUMAN_ABUNDANCES[position]);
        earthCrustText.setText(ElementTable.EARTH_CRUST_ABUNDANCES[position]);
        meteoritesText.setText(ElementTable.METEORITE_ABUNDANCES[position]);
        // Uses come from a separate table, ElementUsesTable, which must share the same indexing as
        // ElementTable.
        elementUsesText.setText(ElementUsesTable.USES[position]);

        // CATEGORY_COLORS holds colour resource ids, which are resolved to ARGB values here; the
        // same id is used below for both background tints.
        periodicCategoryText.setTextColor(getResources().getColor(ElementTable.CATEGORY_COLORS[position]));


        // Recolours the drawable already set on the container instead of replacing it, so its
        // shape (corners, stroke) from the layout is kept.
        Drawable background = symbolContainer.getBackground();

        // Only these three drawable types are recoloured. Any other background type, or no
        // background at all, fails every instanceof check and keeps its colour.
        if (background instanceof ShapeDrawable) {
            ((ShapeDrawable) background).getPaint().setColor(ContextCompat.getColor(this, ElementTable.CATEGORY_COLORS[position]));
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(ContextCompat.getColor(this, ElementTable.CATEGORY_COLORS[position]));
        } else if (background instanceof ColorDrawable) {
            ((ColorDrawable) background).setColor(ContextCompat.getColor(this, ElementTable.CATEGORY_COLORS[position]));
        }
        // Keeps the shell panel on the same element whenever showElement is called with a new
        // position.
        showElectronShells(position);
    }

    /**
     * Fills the electron shell panel for the given index and then shows its dots. Texts and the
     * symbol tint are overwritten on every call, but the dot loop only turns dots on. A dot not
     * listed in the row keeps whatever visibility it already has from the layout or from an
     * earlier call.
     */
    public final void showElectronShells(int position){

        // Name and symbol are written again here because this panel has its own copies of those
        // views.
        electronElementNameText.setText(ElementTable.NAMES[position]);
        electronConfigText.setText(ElementTable.ELECTRON_CONFIGURATIONS[position]);
        electronShellText.setText(ElementTable.ELECTRON_SHELLS[position]);
        protonsText.setText(ElementTable.PROTON_COUNTS[position]);
        electronText.setText(ElementTable.ELECTRON_COUNTS[position]);
        neutronsText.setText(ElementTable.NEUTRON_COUNTS[position]);
        // The symbol view is tinted below with the same category colour as the container in
        // showElement.
        elementSymbolText.setText(ElementTable.SYMBOLS[position]);
        // Same type checks as in showElement; an unrecognised or null background is left
        // unchanged.
        Drawable background = elementSymbolText.getBackground();

        if (background instanceof ShapeDrawable) {
            ((ShapeDrawable) background).getPaint().setColor(ContextCompat.getColor(this, ElementTable.CATEGORY_COLORS[position]));
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(ContextCompat.getColor(this, ElementTable.CATEGORY_COLORS[position]));
        } else if (background instanceof ColorDrawable) {
            ((ColorDrawable) background).setColor(ContextCompat.getColor(this, ElementTable.CATEGORY_COLORS[position]));
        }

        // The row for this position lists dot numbers, not views. For example, a row {1, 2, 5}
        // makes electronDot1, electronDot2 and electronDot5 visible. An empty row turns nothing
        // on.
        visibleDotIds=ElectronShellTable.VISIBLE_DOTS[position];
        for(int i=0;i<visibleDotIds.length;i++){
            // Only values 1 to 126 have a case; any other number matches nothing and is skipped,
            // and a repeated number just sets the same view visible again.
            switch (visibleDotIds[i]){
                case 1:
                    electronDot1.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    electronDot2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    electronDot3.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    electronDot4.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    electronDot5.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    electronDot6.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    electronDot7.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    electronDot8.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    electronDot9.setVisibility(View.VISIBLE);
                    break;
                case 10:
                    electronDot10.setVisibility(View.VISIBLE);
                    break;
                case 11:
                    electronDot11.setVisibility(View.VISIBLE);
                    break;
                case 12:
                    electronDot12.setVisibility(View.VISIBLE);
                    break;
                case 13:
                    electronDot13.setVisibility(View.VISIBLE);
                    break;
                case 14:
                    electronDot14.setVisibility(View.VISIBLE);
                    break;
                case 15:
                    electronDot15.setVisibility(View.VISIBLE);
                    break;
                case 16:
                    electronDot16.setVisibility(View.VISIBLE);
                    break;
                case 17:
                    electronDot17.setVisibility(View.VISIBLE);
                    break;
                case 18:
                    electronDot18.setVisibility(View.VISIBLE);
                    break;
                case 19:
                    electronDot19.setVisibility(View.VISIBLE);
                    break;
                case 20:
                    electronDot20.setVisibility(View.VISIBLE);
                    break;
                case 21:
                    electronDot21.setVisibility(View.VISIBLE);
                    break;
                case 22:
                    electronDot22.setVisibility(View.VISIBLE);
                    break;
                case 23:
                    electronDot23.setVisibility(View.VISIBLE);
                    break;
                case 24:
                    electronDot24.setVisibility(View.VISIBLE);
                    break;
                case 25:
                    electronDot25.setVisibility(View.VISIBLE);
                    break;
                case 26:
                    electronDot26.setVisibility(View.VISIBLE);
                    break;
                case 27:
                    electronDot27.setVisibility(View.VISIBLE);
                    break;
                case 28:
                    electronDot28.setVisibility(View.VISIBLE);
                    break;
                case 29:
                    electronDot29.setVisibility(View.VISIBLE);
                    break;
                case 30:
                    electronDot30.setVisibility(View.VISIBLE);
                    break;
                case 31:
                    electronDot31.setVisibility(View.VISIBLE);
                    break;
                case 32:
                    electronDot32.setVisibility(View.VISIBLE);
                    break;
                case 33:
                    electronDot33.setVisibility(View.VISIBLE);
                    break;
                case 34:
                    electronDot34.setVisibility(View.VISIBLE);
                    break;
                case 35:
                    electronDot35.setVisibility(View.VISIBLE);
                    break;
                case 36:
                    electronDot36.setVisibility(View.VISIBLE);
                    break;
                case 37:
                    electronDot37.setVisibility(View.VISIBLE);
                    break;
                case 38:
                    electronDot38.setVisibility(View.VISIBLE);
                    break;
                case 39:
                    electronDot39.setVisibility(View.VISIBLE);
                    break;
                case 40:
                    electronDot40.setVisibility(View.VISIBLE);
                    break;
                case 41:
                    electronDot41.setVisibility(View.VISIBLE);
                    break;
                case 42:
                    electronDot42.setVisibility(View.VISIBLE);
                    break;
                case 43:
                    electronDot43.setVisibility(View.VISIBLE);
                    break;
                case 44:
                    electronDot44.setVisibility(View.VISIBLE);
                    break;
                case 45:
                    electronDot45.setVisibility(View.VISIBLE);
                    break;
                case 46:
                    electronDot46.setVisibility(View.VISIBLE);
                    break;
                case 47:
                    electronDot47.setVisibility(View.VISIBLE);
                    break;
                case 48:
                    electronDot48.setVisibility(View.VISIBLE);
                    break;
                case 49:
                    electronDot49.setVisibility(View.VISIBLE);
                    break;
                case 50:
                    electronDot50.setVisibility(View.VISIBLE);
                    break;
                case 51:
                    electronDot51.setVisibility(View.VISIBLE);
                    break;
                case 52:
                    electronDot52.setVisibility(View.VISIBLE);
                    break;
                case 53:
                    electronDot53.setVisibility(View.VISIBLE);
                    break;
                case 54:
                    electronDot54.setVisibility(View.VISIBLE);
                    break;
                case 55:
                    electronDot55.setVisibility(View.VISIBLE);
                    break;
                case 56:
                    electronDot56.setVisibility(View.VISIBLE);
                    break;
                case 57:
                    electronDot57.setVisibility(View.VISIBLE);
                    break;
                case 58:
                    electronDot58.setVisibility(View.VISIBLE);
                    break;
                case 59:
                    electronDot59.setVisibility(View.VISIBLE);
                    break;
                case 60:
                    electronDot60.setVisibility(View.VISIBLE);
                    break;
                case 61:
                    electronDot61.setVisibility(View.VISIBLE);
                    break;
                case 62:
                    electronDot62.setVisibility(View.VISIBLE);
                    break;
                case 63:
                    electronDot63.setVisibility(View.VISIBLE);
                    break;
                case 64:
                    electronDot64.setVisibility(View.VISIBLE);
                    break;
                case 65:
                    electronDot65.setVisibility(View.VISIBLE);
                    break;
                case 66:
                    electronDot66.setVisibility(View.VISIBLE);
                    break;
                case 67:
                    electronDot67.setVisibility(View.VISIBLE);
                    break;
                case 68:
                    electronDot68.setVisibility(View.VISIBLE);
                    break;
                case 69:
                    electronDot69.setVisibility(View.VISIBLE);
                    break;
                case 70:
                    electronDot70.setVisibility(View.VISIBLE);
                    break;
                case 71:
                    electronDot71.setVisibility(View.VISIBLE);
                    break;
                case 72:
                    electronDot72.setVisibility(View.VISIBLE);
                    break;
                case 73:
                    electronDot73.setVisibility(View.VISIBLE);
                    break;
                case 74:
                    electronDot74.setVisibility(View.VISIBLE);
                    break;
                case 75:
                    electronDot75.setVisibility(View.VISIBLE);
                    break;
                case 76:
                    electronDot76.setVisibility(View.VISIBLE);
                    break;
                case 77:
                    electronDot77.setVisibility(View.VISIBLE);
                    break;
                case 78:
                    electronDot78.setVisibility(View.VISIBLE);
                    break;
                case 79:
                    electronDot79.setVisibility(View.VISIBLE);
                    break;
                case 80:
                    electronDot80.setVisibility(View.VISIBLE);
                    break;
                case 81:
                    electronDot81.setVisibility(View.VISIBLE);
                    break;
                case 82:
                    electronDot82.setVisibility(View.VISIBLE);
                    break;
                case 83:
                    electronDot83.setVisibility(View.VISIBLE);
                    break;
                case 84:
                    electronDot84.setVisibility(View.VISIBLE);
                    break;
                case 85:
                    electronDot85.setVisibility(View.VISIBLE);
                    break;
                case 86:
                    electronDot86.setVisibility(View.VISIBLE);
                    break;
                case 87:
                    electronDot87.setVisibility(View.VISIBLE);
                    break;
                case 88:
                    electronDot88.setVisibility(View.VISIBLE);
                    break;
                case 89:
                    electronDot89.setVisibility(View.VISIBLE);
                    break;
                case 90:
                    electronDot90.setVisibility(View.VISIBLE);
                    break;
                case 91:
                    electronDot91.setVisibility(View.VISIBLE);
                    break;
                case 92:
                    electronDot92.setVisibility(View.VISIBLE);
                    break;
                case 93:
                    electronDot93.setVisibility(View.VISIBLE);
                    break;
                case 94:
                    electronDot94.setVisibility(View.VISIBLE);
                    break;
                case 95:
                    electronDot95.setVisibility(View.VISIBLE);
                    break;
                case 96:
                    electronDot96.setVisibility(View.VISIBLE);
                    break;
                case 97:
                    electronDot97.setVisibility(View.VISIBLE);
                    break;
                case 98:
                    electronDot98.setVisibility(View.VISIBLE);
                    break;
                case 99:
                    electronDot99.setVisibility(View.VISIBLE);
                    break;
                case 100:
                    electronDot100.setVisibility(View.VISIBLE);
                    break;
                case 101:
                    electronDot101.setVisibility(View.VISIBLE);
                    break;
                case 102:
                    electronDot102.setVisibility(View.VISIBLE);
                    break;
                case 103:
                    electronDot103.setVisibility(View.VISIBLE);
                    break;
                case 104:
                    electronDot104.setVisibility(View.VISIBLE);
                    break;
                case 105:
                    electronDot105.setVisibility(View.VISIBLE);
                    break;
                case 106:
                    electronDot106.setVisibility(View.VISIBLE);
                    break;
                case 107:
                    electronDot107.setVisibility(View.VISIBLE);
                    break;
                case 108:
                    electronDot108.setVisibility(View.VISIBLE);
                    break;
                case 109:
                    electronDot109.setVisibility(View.VISIBLE);
                    break;
                case 110:
                    electronDot110.setVisibility(View.VISIBLE);
                    break;
                case 111:
                    electronDot111.setVisibility(View.VISIBLE);
                    break;
                case 112:
                    electronDot112.setVisibility(View.VISIBLE);
                    break;
                case 113:
                    electronDot113.setVisibility(View.VISIBLE);
                    break;
                case 114:
                    electronDot114.setVisibility(View.VISIBLE);
                    break;
                case 115:
                    electronDot115.setVisibility(View.VISIBLE);
                    break;
                case 116:
                    electronDot116.setVisibility(View.VISIBLE);
                    break;
                case 117:
                    electronDot117.setVisibility(View.VISIBLE);
                    break;
                case 118:
                    electronDot118.setVisibility(View.VISIBLE);
                    break;
                case 119:
                    electronDot119.setVisibility(View.VISIBLE);
                    break;
                case 120:
                    electronDot120.setVisibility(View.VISIBLE);
                    break;
                case 121:
                    electronDot121.setVisibility(View.VISIBLE);
                    break;
                case 122:
                    electronDot122.setVisibility(View.VISIBLE);
                    break;
                case 123:
                    electronDot123.setVisibility(View.VISIBLE);
                    break;
                case 124:
                    electronDot124.setVisibility(View.VISIBLE);
                    break;
                case 125:
                    electronDot125.setVisibility(View.VISIBLE);
                    break;
                // Highest dot handled; a layout with more dots would need a new field, a lookup in
                // onCreate and a case here.
                case 126:
                    electronDot126.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Closes the screen when the toolbar's home item is pressed, and passes every item on to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                // finish() ends this activity and returns to whichever activity started it; there
                // is no return here, so the call to super below still runs.
                finish();
                break;
        }
        // The superclass result is returned for every item, including home after finish() has been
        // called.
        return super.onOptionsItemSelected(item);
    }

}
