/*
 * Builds the interface of an astronomy simulation and keeps it in step with the model object held
 * by the simulation. The constructor resets the model and builds every window and drawing element
 * on the Swing event thread, through createControl and then createControl50. It then registers 45
 * variable names. For each name, read copies the interface's value into the model field of the
 * same name, and propagateValues pushes model fields back to the interface. blockVariable stops
 * that push for one name, and all three methods consult a per-name boolean flag declared at the
 * end of the class. reset restores the literal properties given at creation, re-enables every flag
 * and then calls the inherited reset.
 */
package users.berry.timberlake.astronomy.AstronomicalParallax3D_pkg;

import java.awt.Color;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlGroup2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.drawing3d.ControlArrow3D;
import org.colos.ejs.library.control.drawing3d.ControlCylinder3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlGroup3D;
import org.colos.ejs.library.control.drawing3d.ControlSegment3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.drawing3d.ControlSphere3D;
import org.colos.ejs.library.control.drawing3d.ControlText3D;
import org.colos.ejs.library.control.drawing3d.ControlTrail3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem;
import org.colos.ejs.library.control.swing.ControlSeparator;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * This class gets and sets the values of the public variables.
 * 
 */
class AstronomicalParallax3DView extends EjsControl implements View {

    // Target to simulation variables
    private AstronomicalParallax3DSimulation _simulation = null;
    /**
     * Model instance taken from the simulation and cast in the constructor. read and
     * propagateValues write and read its public fields by name, so renaming a model field means
     * changing those two methods and the listener list as well. Its _view field is pointed back at
     * this object before the model is reset.
     */
    private AstronomicalParallax3D _model = null;

    // Variables
    public java.awt.Component threeDframe;
    /**
     * Handles to the Swing and drawing objects, each assigned from the getObject result of its
     * element during createControl or createControl50. They stay null until that build has run on
     * the event thread, including during the first update call in the constructor.
     */
    public javax.swing.JMenuBar parallaxMenuBar;
    public javax.swing.JMenu optionsMenu;
    /**
     * Each check-box item is bound in createControl to one boolean, for example equatorBox to
     * showEquator. That boolean is also the visible property of one or more drawing elements, so
     * ticking a box changes a variable that read copies into the model, and the element's
     * visibility follows the same name.
     */
    public javax.swing.JCheckBoxMenuItem equatorBox;
    public javax.swing.JCheckBoxMenuItem eclipticBox;
    public javax.swing.JCheckBoxMenuItem celAxisBox;
    public javax.swing.JCheckBoxMenuItem eclAxisBox;
    public javax.swing.JCheckBoxMenuItem dirBox;
    public javax.swing.JCheckBoxMenuItem esLineBox;
    public javax.swing.JCheckBoxMenuItem appLineBox;
    public javax.swing.JCheckBoxMenuItem sphereBox;
    public javax.swing.JCheckBoxMenuItem traceBox;
    public javax.swing.JCheckBoxMenuItem earthOrbitBox;
    public javax.swing.JCheckBoxMenuItem RAbox;
    public javax.swing.JCheckBoxMenuItem decBox;
    public javax.swing.JSeparator menuSeparator;
    public javax.swing.JMenu dayMenu;
    /**
     * These four radio items hang under dayMenu. Each has its own enabled method and action method
     * on the model, and the menu itself has a separate enabled method. When the menu is disabled
     * it cannot be opened, so none of the four can be reached, whatever their own enabled state
     * is.
     */
    public javax.swing.JRadioButtonMenuItem selectVE;
    public javax.swing.JRadioButtonMenuItem selectSS;
    public javax.swing.JRadioButtonMenuItem selectAE;
    public javax.swing.JRadioButtonMenuItem selectWS;
    /**
     * 3D panel and the elements placed in it. The panel's three maxima and the celestial sphere's
     * radius are all bound to rcs, so positions such as xE or appX are measured on the same scale
     * as that radius. The camera focus is the origin, where the sun is drawn.
     */
    public org.opensourcephysics.drawing3d.DrawingPanel3D threeDpanel;
    public org.opensourcephysics.drawing3d.ElementShape earth;
    public org.opensourcephysics.drawing3d.ElementShape sun;
    public org.opensourcephysics.drawing3d.ElementShape star;
    public org.opensourcephysics.drawing3d.ElementSphere celestialSphere;
    public org.opensourcephysics.drawing3d.ElementSegment celestialAxis;
    /**
     * Group whose transformation comes from a model method and applies to its two children, the
     * ecliptic axis and the ecliptic plane. The celestial axis and equator are placed directly in
     * the panel and get no such transformation, which is what sets the red ecliptic pieces apart
     * from the cyan equatorial ones.
     */
    public org.opensourcephysics.drawing3d.Group tiltGroup;
    public org.opensourcephysics.drawing3d.ElementSegment eclipticAxis;
    public org.opensourcephysics.drawing3d.ElementCylinder eclipticPlane;
    public org.opensourcephysics.drawing3d.ElementCylinder celestialEquator;
    public org.opensourcephysics.drawing3d.ElementSegment sunStarLine;
    /**
     * arrowGroup contains tiltArrowGroup, which contains the north and east arrows and their
     * labels. Those four children therefore pass through both group transformations, each computed
     * by its own model method, before they are drawn.
     */
    public org.opensourcephysics.drawing3d.Group arrowGroup;
    public org.opensourcephysics.drawing3d.Group tiltArrowGroup;
    public org.opensourcephysics.drawing3d.ElementArrow northArrow;
    public org.opensourcephysics.drawing3d.ElementText northLabel;
    public org.opensourcephysics.drawing3d.ElementArrow eastArrow;
    public org.opensourcephysics.drawing3d.ElementText eastLabel;
    /**
     * Two 3D trails. One follows the apparent star position appX, appY, appZ, and the other
     * follows the earth position xE, yE, zE. createControl caps each at 100 points, and reset
     * restores that cap.
     */
    public org.opensourcephysics.drawing3d.MultiTrail appStarTrace;
    public org.opensourcephysics.drawing3d.MultiTrail earthOrbitTrail;
    public org.opensourcephysics.drawing3d.ElementShape sphereStar;
    public org.opensourcephysics.drawing3d.ElementArrow parallaxArrow;
    public org.opensourcephysics.drawing3d.ElementShape appStar;
    public javax.swing.JPanel bottomPanel;
    /**
     * buttonsPanel uses a four-row, one-column grid. That matches the four buttons given it as
     * parent: play/pause, reset and clear trace in createControl, and change colour in
     * createControl50.
     */
    public javax.swing.JPanel buttonsPanel;
    public javax.swing.JButton playPauseButton;
    public javax.swing.JButton resetButton;
    public javax.swing.JButton clearTraceButton;
    public javax.swing.JButton changeColorButton;
    public javax.swing.JPanel slidersPanel;
    public javax.swing.JPanel timePanel;
    public javax.swing.JLabel timeLabel;
    /**
     * The sliders are the EJS double-valued slider class. They are bound to double variables t, r,
     * RA and Dec, whose ranges run from 0 to 1, 5 to 25, 0 to 24 and −90 to 90.
     */
    public org.colos.ejs.library.control.swing.JSliderDouble timeSlider;
    /**
     * Each number field shares its variable with the slider beside it, for example timeValue and
     * timeSlider both use t, so moving one changes the value the other shows.
     */
    public javax.swing.JTextField timeValue;
    public javax.swing.JPanel distancePanel;
    public javax.swing.JLabel distanceLabel;
    public org.colos.ejs.library.control.swing.JSliderDouble distanceSlider;
    public javax.swing.JTextField distanceValue;
    public javax.swing.JPanel raPanel;
    public javax.swing.JLabel raLabel;
    public org.colos.ejs.library.control.swing.JSliderDouble raSlider;
    public javax.swing.JTextField raValue;
    public javax.swing.JPanel decPanel;
    public javax.swing.JLabel decLabel;
    public org.colos.ejs.library.control.swing.JSliderDouble decSlider;
    public javax.swing.JTextField decValue;
    /**
     * Second top-level window. It holds the 2D sky panel with the fixed and apparent star, their
     * trail and the direction arrows.
     */
    public java.awt.Component twoDframe;
    public org.opensourcephysics.drawing2d.DrawingPanel2D twoDpanel;
    public org.opensourcephysics.drawing2d.Group arrowGroup2D;
    public org.opensourcephysics.drawing2d.ElementArrow northArrow2D;
    public org.opensourcephysics.drawing2d.ElementArrow eastArrow2D;
    public org.opensourcephysics.drawing2d.ElementText northLabel2D;
    public org.opensourcephysics.drawing2d.ElementText eastLabel2D;
    public org.opensourcephysics.drawing2d.ElementTrail appStarTrail;
    public org.opensourcephysics.drawing2d.ElementShape star2D;
    public org.opensourcephysics.drawing2d.ElementShape appStar2D;
    /**
     * Plot windows for apparent RA and Dec against t. Their visible property is bound to showRA
     * and showDec, so the RAbox and decBox menu items open and close these whole frames.
     */
    public java.awt.Component RAplot;
    public org.opensourcephysics.drawing2d.PlottingPanel2D RAplotPanel;
    public org.opensourcephysics.drawing2d.ElementTrail RAtrail;
    public org.opensourcephysics.drawing2d.ElementShape RAspot;
    public java.awt.Component decPlot;
    public org.opensourcephysics.drawing2d.PlottingPanel2D decPlotPanel;
    public org.opensourcephysics.drawing2d.ElementTrail decTrail;
    public org.opensourcephysics.drawing2d.ElementShape decSpot;

    // Constructor ------------------------------------------------------------

    /**
     * AstronomicalParallax3DView constructor
     *
     * @param simulation AstronomicalParallax3DSimulation
     * @param _windowName String
     * @param _frame Frame
     */
    public AstronomicalParallax3DView(AstronomicalParallax3DSimulation simulation,
                                      String _windowName, Frame _frame) {
        // The superclass receives the simulation, window name and frame. The next lines assume the
        // simulation already holds a model of type AstronomicalParallax3D: any other model type
        // makes the cast throw ClassCastException, and a null model makes the _view assignment
        // throw NullPointerException.
        super(simulation, _windowName, _frame);
        _simulation = simulation;
        _model = (AstronomicalParallax3D) simulation.getModel();
        // The back-reference is set before _resetModel runs, so the model already holds this view
        // during its reset and afterwards.
        _model._view = this; // The Model needs to know about its View
        // Registers the simulation and the model under the names "_simulation" and "_model". The
        // action and percent-wrapped property strings used in createControl, such as
        // "_model._method_for_resetButton_action()", begin with the second of these names.
        addTarget("_simulation", _simulation);
        addTarget("_model", _model);
        // The model is reset before initialize and before any element exists. The elements are
        // therefore first configured from the values that reset produces.
        _model._resetModel();
        initialize();
        // Simulation updates stay switched off from here until after the second update call. That
        // span covers the whole construction of the elements and the menu entries.
        setUpdateSimulation(false);
        try {
            // System.getProperty returns null when jnlp.codebase is not set, and building a URL
            // from null or from a malformed string throws. The catch then leaves the codebase
            // unset and construction carries on.
            setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
        } catch (Exception exc) {
        }
        // First update, run while no element has been created yet. A second update follows once
        // the build and the menu entries are done.
        update();
        // Element creation has to run on the Swing event thread. When the constructor already runs
        // there, createControl is called directly, because SwingUtilities.invokeAndWait throws an
        // Error if it is called from the event thread itself.
        if (SwingUtilities.isEventDispatchThread()) {
            createControl();
        } else {
            try {
                // invokeAndWait blocks this thread until createControl has returned, so the menu
                // entries and the second update below see the finished set of elements. An
                // exception thrown inside createControl arrives wrapped in
                // InvocationTargetException; its stack trace is printed and construction continues
                // with whatever elements were made.
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        createControl();
                    }
                });
            } catch (InvocationTargetException exc) {
                exc.printStackTrace();
            } catch (InterruptedException exc) {
                exc.printStackTrace();
            }
        }
        // Runs only after the invokeAndWait above has returned, so every element named in
        // createControl and createControl50 exists by now.
        addElementsMenuEntries();
        update();
        // Simulation updates resume before the listeners are added.
        setUpdateSimulation(true);
        // Registers the 45 names handled by read, propagateValues and blockVariable, in the same
        // order those methods use. A model field that should follow the interface needs an entry
        // here, a branch in each of those three methods, a flag in the declaration at the end of
        // the class and a line in reset.
        addListener("rE");
        addListener("t");
        addListener("dt");
        addListener("RA");
        addListener("Dec");
        addListener("Phi");
        addListener("Theta");
        addListener("appPhi");
        addListener("appTheta");
        addListener("x");
        addListener("y");
        addListener("z");
        addListener("xE");
        addListener("yE");
        addListener("zE");
        addListener("appX");
        addListener("appY");
        addListener("appZ");
        // size is the pixel size shared by the five 3D point shapes: earth, sun, star, sphereStar
        // and appStar.
        addListener("size");
        addListener("dX");
        addListener("dY");
        addListener("dZ");
        addListener("r");
        addListener("svx");
        addListener("svy");
        addListener("rcs");
        addListener("appRA");
        addListener("appDec");
        // red, green and blue are the only int variables in this list. read fetches them with
        // getInt, unlike the doubles above them.
        addListener("red");
        addListener("green");
        addListener("blue");
        addListener("rand");
        // The show names from here down are booleans. Each is bound both to a check-box item in
        // optionsMenu and to the visible property of at least one drawing element or frame.
        addListener("showEquator");
        addListener("showEcliptic");
        addListener("showCelAxis");
        addListener("showEclAxis");
        addListener("showDirections");
        addListener("showESline");
        addListener("showAppLine");
        addListener("showSphere");
        addListener("showTrace");
        addListener("showEarthOrbit");
        addListener("showRA");
        addListener("showDec");
        // traceColor is an object rather than a number. read casts it to java.awt.Color, and it
        // colours the trails, the apparent-star shapes, the plot spots and the change-colour
        // button's text.
        addListener("traceColor");
    }

    /**
     * Sets the values of all variables based on the values in the view.
     */
    public void read() {
    }

    /**
     * Sets the value of a variable based on the values in the view.
     *
     * @param _name String
     */
    public void read(String _name) {
        // Each branch copies one value from the interface into the model field of the same name,
        // then sets that name's flag back to true, lifting a block set by blockVariable. For
        // example, read("r") after the distance field is set to 12.5 stores 12.5 in _model.r and
        // lets propagateValues push r again. The tests are separate ifs, not else-ifs, so all 45
        // comparisons run on each call. A null or unknown name matches none and changes nothing.
        if ("rE".equals(_name)) {
            _model.rE = getDouble("rE");
            __rE_canBeChanged__ = true;
        }
        // t is bound to both timeSlider and timeValue, so a change in either control arrives here
        // under the same name.
        if ("t".equals(_name)) {
            _model.t = getDouble("t");
            __t_canBeChanged__ = true;
        }
        if ("dt".equals(_name)) {
            _model.dt = getDouble("dt");
            __dt_canBeChanged__ = true;
        }
        // RA and Dec each come from a slider and a number field, raSlider with raValue and
        // decSlider with decValue. They land in the same model field whichever control was used.
        if ("RA".equals(_name)) {
            _model.RA = getDouble("RA");
            __RA_canBeChanged__ = true;
        }
        if ("Dec".equals(_name)) {
            _model.Dec = getDouble("Dec");
            __Dec_canBeChanged__ = true;
        }
        if ("Phi".equals(_name)) {
            _model.Phi = getDouble("Phi");
            __Phi_canBeChanged__ = true;
        }
        if ("Theta".equals(_name)) {
            _model.Theta = getDouble("Theta");
            __Theta_canBeChanged__ = true;
        }
        if ("appPhi".equals(_name)) {
            _model.appPhi = getDouble("appPhi");
            __appPhi_canBeChanged__ = true;
        }
        if ("appTheta".equals(_name)) {
            _model.appTheta = getDouble("appTheta");
            __appTheta_canBeChanged__ = true;
        }
        // x, y and z place the star shape in the 3D panel.
        if ("x".equals(_name)) {
            _model.x = getDouble("x");
            __x_canBeChanged__ = true;
        }
        if ("y".equals(_name)) {
            _model.y = getDouble("y");
            __y_canBeChanged__ = true;
        }
        if ("z".equals(_name)) {
            _model.z = getDouble("z");
            __z_canBeChanged__ = true;
        }
        // xE, yE and zE place the earth shape. They are also the base of parallaxArrow and the
        // input of earthOrbitTrail, so all three elements move together.
        if ("xE".equals(_name)) {
            _model.xE = getDouble("xE");
            __xE_canBeChanged__ = true;
        }
        if ("yE".equals(_name)) {
            _model.yE = getDouble("yE");
            __yE_canBeChanged__ = true;
        }
        if ("zE".equals(_name)) {
            _model.zE = getDouble("zE");
            __zE_canBeChanged__ = true;
        }
        // appX, appY and appZ place appStar and feed appStarTrace, so the trail records where
        // appStar has been.
        if ("appX".equals(_name)) {
            _model.appX = getDouble("appX");
            __appX_canBeChanged__ = true;
        }
        if ("appY".equals(_name)) {
            _model.appY = getDouble("appY");
            __appY_canBeChanged__ = true;
        }
        if ("appZ".equals(_name)) {
            _model.appZ = getDouble("appZ");
            __appZ_canBeChanged__ = true;
        }
        if ("size".equals(_name)) {
            _model.size = getDouble("size");
            __size_canBeChanged__ = true;
        }
        if ("dX".equals(_name)) {
            _model.dX = getDouble("dX");
            __dX_canBeChanged__ = true;
        }
        if ("dY".equals(_name)) {
            _model.dY = getDouble("dY");
            __dY_canBeChanged__ = true;
        }
        if ("dZ".equals(_name)) {
            _model.dZ = getDouble("dZ");
            __dZ_canBeChanged__ = true;
        }
        // r is the variable shared by distanceSlider and distanceValue.
        if ("r".equals(_name)) {
            _model.r = getDouble("r");
            __r_canBeChanged__ = true;
        }
        // svx and svy place appStar2D and feed appStarTrail in the 2D sky panel, measured from
        // star2D at the origin.
        if ("svx".equals(_name)) {
            _model.svx = getDouble("svx");
            __svx_canBeChanged__ = true;
        }
        if ("svy".equals(_name)) {
            _model.svy = getDouble("svy");
            __svy_canBeChanged__ = true;
        }
        // rcs sets the celestial sphere's radius and the maxima of all three axes of the 3D panel.
        // A larger rcs therefore enlarges the sphere and the drawn box together.
        if ("rcs".equals(_name)) {
            _model.rcs = getDouble("rcs");
            __rcs_canBeChanged__ = true;
        }
        // appRA and appDec are the y values of the RA and Dec trails and spots, each plotted
        // against t.
        if ("appRA".equals(_name)) {
            _model.appRA = getDouble("appRA");
            __appRA_canBeChanged__ = true;
        }
        if ("appDec".equals(_name)) {
            _model.appDec = getDouble("appDec");
            __appDec_canBeChanged__ = true;
        }
        // The colour components are fetched with getInt. The booleans below use getBoolean, and
        // traceColor uses getObject.
        if ("red".equals(_name)) {
            _model.red = getInt("red");
            __red_canBeChanged__ = true;
        }
        if ("green".equals(_name)) {
            _model.green = getInt("green");
            __green_canBeChanged__ = true;
        }
        if ("blue".equals(_name)) {
            _model.blue = getInt("blue");
            __blue_canBeChanged__ = true;
        }
        if ("rand".equals(_name)) {
            _model.rand = getDouble("rand");
            __rand_canBeChanged__ = true;
        }
        if ("showEquator".equals(_name)) {
            _model.showEquator = getBoolean("showEquator");
            __showEquator_canBeChanged__ = true;
        }
        if ("showEcliptic".equals(_name)) {
            _model.showEcliptic = getBoolean("showEcliptic");
            __showEcliptic_canBeChanged__ = true;
        }
        if ("showCelAxis".equals(_name)) {
            _model.showCelAxis = getBoolean("showCelAxis");
            __showCelAxis_canBeChanged__ = true;
        }
        if ("showEclAxis".equals(_name)) {
            _model.showEclAxis = getBoolean("showEclAxis");
            __showEclAxis_canBeChanged__ = true;
        }
        if ("showDirections".equals(_name)) {
            _model.showDirections = getBoolean("showDirections");
            __showDirections_canBeChanged__ = true;
        }
        if ("showESline".equals(_name)) {
            _model.showESline = getBoolean("showESline");
            __showESline_canBeChanged__ = true;
        }
        if ("showAppLine".equals(_name)) {
            _model.showAppLine = getBoolean("showAppLine");
            __showAppLine_canBeChanged__ = true;
        }
        if ("showSphere".equals(_name)) {
            _model.showSphere = getBoolean("showSphere");
            __showSphere_canBeChanged__ = true;
        }
        if ("showTrace".equals(_name)) {
            _model.showTrace = getBoolean("showTrace");
            __showTrace_canBeChanged__ = true;
        }
        if ("showEarthOrbit".equals(_name)) {
            _model.showEarthOrbit = getBoolean("showEarthOrbit");
            __showEarthOrbit_canBeChanged__ = true;
        }
        if ("showRA".equals(_name)) {
            _model.showRA = getBoolean("showRA");
            __showRA_canBeChanged__ = true;
        }
        if ("showDec".equals(_name)) {
            _model.showDec = getBoolean("showDec");
            __showDec_canBeChanged__ = true;
        }
        if ("traceColor".equals(_name)) {
            // The object is cast to java.awt.Color. A value of any other class throws
            // ClassCastException here, while a null is stored in the model as null.
            _model.traceColor = (Color) getObject("traceColor");
            __traceColor_canBeChanged__ = true;
        }
    }

    /**
     * Sets some of the values of the view based on the values of the model
     */
    public void propagateValues() {
        // _isPlaying and _isPaused are pushed on each call with no flag. _isPaused is the variable
        // of playPauseButton, so that button's state follows the simulation even when the button
        // itself was never pressed.
        setValue("_isPlaying", _simulation.isPlaying());
        setValue("_isPaused", _simulation.isPaused());
        // Each remaining value is pushed only while its flag is true. A blocked name keeps
        // whatever the interface holds until read of that name or reset sets the flag again. For
        // example, if r is blocked and the field shows 12.5 while _model.r is still 10, the 10 is
        // not written back over it.
        if (__rE_canBeChanged__) {
            setValue("rE", _model.rE);
        }
        if (__t_canBeChanged__) {
            setValue("t", _model.t);
        }
        if (__dt_canBeChanged__) {
            setValue("dt", _model.dt);
        }
        // RA is pushed once under its name and reaches both raSlider and raValue, since both are
        // bound to it.
        if (__RA_canBeChanged__) {
            setValue("RA", _model.RA);
        }
        if (__Dec_canBeChanged__) {
            setValue("Dec", _model.Dec);
        }
        if (__Phi_canBeChanged__) {
            setValue("Phi", _model.Phi);
        }
        if (__Theta_canBeChanged__) {
            setValue("Theta", _model.Theta);
        }
        if (__appPhi_canBeChanged__) {
            setValue("appPhi", _model.appPhi);
        }
        if (__appTheta_canBeChanged__) {
            setValue("appTheta", _model.appTheta);
        }
        if (__x_canBeChanged__) {
            setValue("x", _model.x);
        }
        if (__y_canBeChanged__) {
            setValue("y", _model.y);
        }
        if (__z_canBeChanged__) {
            setValue("z", _model.z);
        }
        if (__xE_canBeChanged__) {
            setValue("xE", _model.xE);
        }
        if (__yE_canBeChanged__) {
            setValue("yE", _model.yE);
        }
        if (__zE_canBeChanged__) {
            setValue("zE", _model.zE);
        }
        if (__appX_canBeChanged__) {
            setValue("appX", _model.appX);
        }
        if (__appY_canBeChanged__) {
            setValue("appY", _model.appY);
        }
        if (__appZ_canBeChanged__) {
            setValue("appZ", _model.appZ);
        }
        if (__size_canBeChanged__) {
            setValue("size", _model.size);
        }
        if (__dX_canBeChanged__) {
            setValue("dX", _model.dX);
        }
        if (__dY_canBeChanged__) {
            setValue("dY", _model.dY);
        }
        if (__dZ_canBeChanged__) {
            setValue("dZ", _model.dZ);
        }
        // A pushed r value reaches both distanceSlider and distanceValue. The slider's range is 5
        // to 25, and the field shows one decimal.
        if (__r_canBeChanged__) {
            setValue("r", _model.r);
        }
        if (__svx_canBeChanged__) {
            setValue("svx", _model.svx);
        }
        if (__svy_canBeChanged__) {
            setValue("svy", _model.svy);
        }
        if (__rcs_canBeChanged__) {
            setValue("rcs", _model.rcs);
        }
        if (__appRA_canBeChanged__) {
            setValue("appRA", _model.appRA);
        }
        if (__appDec_canBeChanged__) {
            setValue("appDec", _model.appDec);
        }
        // The three colour components are pushed as ints, the same type read takes them as.
        if (__red_canBeChanged__) {
            setValue("red", _model.red);
        }
        if (__green_canBeChanged__) {
            setValue("green", _model.green);
        }
        if (__blue_canBeChanged__) {
            setValue("blue", _model.blue);
        }
        if (__rand_canBeChanged__) {
            setValue("rand", _model.rand);
        }
        if (__showEquator_canBeChanged__) {
            setValue("showEquator", _model.showEquator);
        }
        if (__showEcliptic_canBeChanged__) {
            setValue("showEcliptic", _model.showEcliptic);
        }
        if (__showCelAxis_canBeChanged__) {
            setValue("showCelAxis", _model.showCelAxis);
        }
        if (__showEclAxis_canBeChanged__) {
            setValue("showEclAxis", _model.showEclAxis);
        }
        if (__showDirections_canBeChanged__) {
            setValue("showDirections", _model.showDirections);
        }
        if (__showESline_canBeChanged__) {
            setValue("showESline", _model.showESline);
        }
        if (__showAppLine_canBeChanged__) {
            setValue("showAppLine", _model.showAppLine);
        }
        if (__showSphere_canBeChanged__) {
            setValue("showSphere", _model.showSphere);
        }
        if (__showTrace_canBeChanged__) {
            setValue("showTrace", _model.showTrace);
        }
        if (__showEarthOrbit_canBeChanged__) {
            setValue("showEarthOrbit", _model.showEarthOrbit);
        }
        if (__showRA_canBeChanged__) {
            setValue("showRA", _model.showRA);
        }
        if (__showDec_canBeChanged__) {
            setValue("showDec", _model.showDec);
        }
        // The Color object held by the model is pushed unchanged. Every element whose colour
        // property names traceColor receives it.
        if (__traceColor_canBeChanged__) {
            setValue("traceColor", _model.traceColor);
        }
    }

    /**
     * Blocks a variable temporally to avoid recursive cycles.
     *
     * @param _name String
     */
    public void blockVariable(String _name) {
        // Sets the matching flag to false, so propagateValues stops writing that variable to the
        // interface. Within this class, only read of the same name and reset set it true again. As
        // in read, all 45 tests run on each call, and a null or unknown name changes nothing.
        // Blocking an already blocked name leaves it blocked.
        if ("rE".equals(_name)) {
            __rE_canBeChanged__ = false;
        }
        if ("t".equals(_name)) {
            __t_canBeChanged__ = false;
        }
        if ("dt".equals(_name)) {
            __dt_canBeChanged__ = false;
        }
        if ("RA".equals(_name)) {
            __RA_canBeChanged__ = false;
        }
        if ("Dec".equals(_name)) {
            __Dec_canBeChanged__ = false;
        }
        if ("Phi".equals(_name)) {
            __Phi_canBeChanged__ = false;
        }
        if ("Theta".equals(_name)) {
            __Theta_canBeChanged__ = false;
        }
        if ("appPhi".equals(_name)) {
            __appPhi_canBeChanged__ = false;
        }
        if ("appTheta".equals(_name)) {
            __appTheta_canBeChanged__ = false;
        }
        if ("x".equals(_name)) {
            __x_canBeChanged__ = false;
        }
        if ("y".equals(_name)) {
            __y_canBeChanged__ = false;
        }
        if ("z".equals(_name)) {
            __z_canBeChanged__ = false;
        }
        if ("xE".equals(_name)) {
            __xE_canBeChanged__ = false;
        }
        if ("yE".equals(_name)) {
            __yE_canBeChanged__ = false;
        }
        if ("zE".equals(_name)) {
            __zE_canBeChanged__ = false;
        }
        if ("appX".equals(_name)) {
            __appX_canBeChanged__ = false;
        }
        if ("appY".equals(_name)) {
            __appY_canBeChanged__ = false;
        }
        if ("appZ".equals(_name)) {
            __appZ_canBeChanged__ = false;
        }
        if ("size".equals(_name)) {
            __size_canBeChanged__ = false;
        }
        if ("dX".equals(_name)) {
            __dX_canBeChanged__ = false;
        }
        if ("dY".equals(_name)) {
            __dY_canBeChanged__ = false;
        }
        if ("dZ".equals(_name)) {
            __dZ_canBeChanged__ = false;
        }
        if ("r".equals(_name)) {
            __r_canBeChanged__ = false;
        }
        if ("svx".equals(_name)) {
            __svx_canBeChanged__ = false;
        }
        if ("svy".equals(_name)) {
            __svy_canBeChanged__ = false;
        }
        if ("rcs".equals(_name)) {
            __rcs_canBeChanged__ = false;
        }
        if ("appRA".equals(_name)) {
            __appRA_canBeChanged__ = false;
        }
        if ("appDec".equals(_name)) {
            __appDec_canBeChanged__ = false;
        }
        if ("red".equals(_name)) {
            __red_canBeChanged__ = false;
        }
        if ("green".equals(_name)) {
            __green_canBeChanged__ = false;
        }
        if ("blue".equals(_name)) {
            __blue_canBeChanged__ = false;
        }
        if ("rand".equals(_name)) {
            __rand_canBeChanged__ = false;
        }
        if ("showEquator".equals(_name)) {
            __showEquator_canBeChanged__ = false;
        }
        if ("showEcliptic".equals(_name)) {
            __showEcliptic_canBeChanged__ = false;
        }
        if ("showCelAxis".equals(_name)) {
            __showCelAxis_canBeChanged__ = false;
        }
        if ("showEclAxis".equals(_name)) {
            __showEclAxis_canBeChanged__ = false;
        }
        if ("showDirections".equals(_name)) {
            __showDirections_canBeChanged__ = false;
        }
        if ("showESline".equals(_name)) {
            __showESline_canBeChanged__ = false;
        }
        if ("showAppLine".equals(_name)) {
            __showAppLine_canBeChanged__ = false;
        }
        if ("showSphere".equals(_name)) {
            __showSphere_canBeChanged__ = false;
        }
        if ("showTrace".equals(_name)) {
            __showTrace_canBeChanged__ = false;
        }
        if ("showEarthOrbit".equals(_name)) {
            __showEarthOrbit_canBeChanged__ = false;
        }
        if ("showRA".equals(_name)) {
            __showRA_canBeChanged__ = false;
        }
        if ("showDec".equals(_name)) {
            __showDec_canBeChanged__ = false;
        }
        if ("traceColor".equals(_name)) {
            __traceColor_canBeChanged__ = false;
        }
    }

    /**
     * Creates the visible elements
     */
    private void createControl() {
        // create top level element
        addElement(new ControlFrame(), "_TOP_SECRET_")
          .setProperty("waitForReset", "true")
          .setProperty("visible", "false")
          .setProperty("background", "green")
          .setProperty("size", "100,100");
        // create main window
        threeDframe = (java.awt.Component) addElement(new ControlFrame(), "threeDframe")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("exit", "true")
          .setProperty("waitForReset", "true")
          .setProperty("title", "Space View")
          .setProperty("layout", "border")
          .setProperty("visible", "true")
          .setProperty("location", "4,22")
          .setProperty("size", "645,600")
          .getObject();
        // create menu items
        parallaxMenuBar = (javax.swing.JMenuBar) addElement(new ControlMenuBar(), "parallaxMenuBar")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "north")
          .setProperty("parent", "threeDframe")
          .getObject();
        // Each element is created with addElement under a name, configured by chained setProperty
        // calls and unwrapped with getObject into its typed field. A "parent" value names an
        // element created earlier, so an element has to come after its parent in this sequence.
        // Every element after the hidden top-level frame also receives the same _ejs_SecondAction_
        // string naming updateAfterModelAction().
        optionsMenu = (javax.swing.JMenu) addElement(new ControlMenu(), "optionsMenu")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "parallaxMenuBar")
          .setProperty("text", "Viewing Options")
          .getObject();
        // The "variable" property ties the check box to a boolean registered in the constructor,
        // and the "text" property is the menu label that reset later restores.
        equatorBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "equatorBox")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "optionsMenu")
          .setProperty("variable", "showEquator")
          .setProperty("text", "Show Equatorial Plane")
          .getObject();
        eclipticBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "eclipticBox")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "optionsMenu")
          .setProperty("variable", "showEcliptic")
          .setProperty("text", "Show Ecliptic Plane")
          .getObject();
        celAxisBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "celAxisBox")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "optionsMenu")
          .setProperty("variable", "showCelAxis")
          .setProperty("text", "Show Celestial Axis")
          .getObject();
        eclAxisBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "eclAxisBox")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "optionsMenu")
          .setProperty("variable", "showEclAxis")
          .setProperty("text", "Show Ecliptic Axis")
          .getObject();
        dirBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "dirBox")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "optionsMenu")
          .setProperty("variable", "showDirections")
          .setProperty("text", "Show Directions")
          .getObject();
        // The label says Earth-Star, and the variable showESline is also the visible property of
        // parallaxArrow, the arrow drawn from the earth.
        esLineBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "esLineBox")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "optionsMenu")
          .setProperty("variable", "showESline")
          .setProperty("text", "Show Earth-Star Line")
          .getObject();
        // The label says Sun-Star, and the variable showAppLine is the visible property of
        // sunStarLine, the segment drawn from the origin where the sun sits.
        appLineBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "appLineBox")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "optionsMenu")
          .setProperty("variable", "showAppLine")
          .setProperty("text", "Show Sun-Star Line")
          .getObject();
        sphereBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "sphereBox")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "optionsMenu")
          .setProperty("variable", "showSphere")
          .setProperty("text", "Show Celestial Sphere")
          .getObject();
        traceBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "traceBox")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "optionsMenu")
          .setProperty("variable", "showTrace")
          .setProperty("text", "Show Trace")
          .getObject();
        earthOrbitBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "earthOrbitBox")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "optionsMenu")
          .setProperty("variable", "showEarthOrbit")
          .setProperty("text", "Show Earth Orbit")
          .getObject();
        // RAbox and decBox drive the visible property of the RAplot and decPlot frames, so they
        // open and close whole windows rather than single elements.
        RAbox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "RAbox")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "optionsMenu")
          .setProperty("variable", "showRA")
          .setProperty("text", "Show Plot of Apparent RA vs. Time")
          .getObject();
        decBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "decBox")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "optionsMenu")
          .setProperty("variable", "showDec")
          .setProperty("text", "Show Plot of Apparent Dec vs. Time")
          .getObject();
        // This vertical separator is added to the menu bar after the options menu and before the
        // day menu, so it sits between the two.
        menuSeparator = (javax.swing.JSeparator) addElement(new ControlSeparator(), "menuSeparator")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "parallaxMenuBar")
          .setProperty("orientation", "VERTICAL")
          .getObject();
        // Values wrapped in percent signs name a method call on _model, as here for enabled. Plain
        // values such as "showEquator" or "rcs" name registered variables, and values such as "0"
        // or "orange" are literals.
        dayMenu = (javax.swing.JMenu) addElement(new ControlMenu(), "dayMenu")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "parallaxMenuBar")
          .setProperty("text", "Select Day")
          .setProperty("enabled", "%_model._method_for_dayMenu_enabled()%")
          .getObject();
        // Picking this item calls its own action method on the model. Whether it can be picked
        // depends on its own enabled method and on the day menu's enabled method.
        selectVE = (javax.swing.JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(), "selectVE")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "dayMenu")
          .setProperty("text", "Vernal (Spring) Equinox")
          .setProperty("enabled", "%_model._method_for_selectVE_enabled()%")
          .setProperty("action", "_model._method_for_selectVE_action()")
          .getObject();
        selectSS = (javax.swing.JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(), "selectSS")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "dayMenu")
          .setProperty("text", "Summer Solstice")
          .setProperty("enabled", "%_model._method_for_selectSS_enabled()%")
          .setProperty("action", "_model._method_for_selectSS_action()")
          .getObject();
        selectAE = (javax.swing.JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(), "selectAE")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "dayMenu")
          .setProperty("text", "Autumnal (Fall) Equinox")
          .setProperty("enabled", "%_model._method_for_selectAE_enabled()%")
          .setProperty("action", "_model._method_for_selectAE_action()")
          .getObject();
        selectWS = (javax.swing.JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(), "selectWS")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "dayMenu")
          .setProperty("text", "Winter Solstice")
          .setProperty("enabled", "%_model._method_for_selectWS_enabled()%")
          .setProperty("action", "_model._method_for_selectWS_action()")
          .getObject();
        // 3D Panel
        threeDpanel = (org.opensourcephysics.drawing3d.DrawingPanel3D) addElement(new ControlDrawingPanel3D(), "threeDpanel")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "center")
          .setProperty("parent", "threeDframe")
          .setProperty("minimumX", "%_model._method_for_threeDpanel_minimumX()%")
          .setProperty("maximumX", "rcs")
          .setProperty("minimumY", "%_model._method_for_threeDpanel_minimumY()%")
          .setProperty("maximumY", "rcs")
          .setProperty("minimumZ", "%_model._method_for_threeDpanel_minimumZ()%")
          .setProperty("maximumZ", "rcs")
          .setProperty("projectionMode", "PERSPECTIVE_ON")
          .setProperty("cameraAzimuth", "-2.890000000000001")
          .setProperty("cameraAltitude", "0.9876994599792006")
          .setProperty("cameraFocusX", "0.0")
          .setProperty("cameraFocusY", "0.0")
          .setProperty("cameraFocusZ", "0.0")
          .setProperty("cameraRotation", "0.0")
          .setProperty("cameraDistanceToScreen", "171.59999999999982")
          .setProperty("implementation", "SIMPLE3D")
          .setProperty("decorationType", "NONE")
          .setProperty("background", "black")
          .getObject();
        // Earth shape placed at xE, yE, zE. With pixelSize true, sizeX, sizeY and sizeZ are screen
        // pixels, so a size of 8 gives an 8-pixel shape whatever the panel's scale.
        earth = (org.opensourcephysics.drawing3d.ElementShape) addElement(new ControlShape3D(), "earth")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "threeDpanel")
          .setProperty("x", "xE")
          .setProperty("y", "yE")
          .setProperty("z", "zE")
          .setProperty("pixelSize", "true")
          .setProperty("sizeX", "size")
          .setProperty("sizeY", "size")
          .setProperty("sizeZ", "size")
          .getObject();
        // The sun is fixed at the origin by literal coordinates. That point is also the camera
        // focus, the sphere's centre and the start of sunStarLine.
        sun = (org.opensourcephysics.drawing3d.ElementShape) addElement(new ControlShape3D(), "sun")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "threeDpanel")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("z", "0")
          .setProperty("pixelSize", "true")
          .setProperty("sizeX", "size")
          .setProperty("sizeY", "size")
          .setProperty("sizeZ", "size")
          .setProperty("lineColor", "orange")
          .setProperty("fillColor", "orange")
          .getObject();
        // Star shape at x, y, z, filled white. sphereStar and appStar below are separate points
        // with their own coordinates.
        star = (org.opensourcephysics.drawing3d.ElementShape) addElement(new ControlShape3D(), "star")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "threeDpanel")
          .setProperty("x", "x")
          .setProperty("y", "y")
          .setProperty("z", "z")
          .setProperty("pixelSize", "true")
          .setProperty("sizeX", "size")
          .setProperty("sizeY", "size")
          .setProperty("sizeZ", "size")
          .setProperty("lineColor", "white")
          .setProperty("fillColor", "white")
          .getObject();
        // Wireframe sphere centred on the origin: drawingFill is false and the radius is bound to
        // rcs. It is shown only while showSphere is true.
        celestialSphere = (org.opensourcephysics.drawing3d.ElementSphere) addElement(new ControlSphere3D(), "celestialSphere")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "threeDpanel")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("z", "0")
          .setProperty("radius", "rcs")
          .setProperty("visible", "showSphere")
          .setProperty("lineColor", "GRAY")
          .setProperty("drawingFill", "false")
          .setProperty("resolution", "20,20,20")
          .getObject();
        // Only sizeZ is non-zero, so this is a straight segment parallel to the z axis, starting
        // at (0, 0, z). Its start and length come from model methods. It sits directly in the
        // panel, outside tiltGroup.
        celestialAxis = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(), "celestialAxis")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "threeDpanel")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("z", "%_model._method_for_celestialAxis_z()%")
          .setProperty("sizeX", "0")
          .setProperty("sizeY", "0")
          .setProperty("sizeZ", "%_model._method_for_celestialAxis_sizeZ()%")
          .setProperty("visible", "showCelAxis")
          .setProperty("lineColor", "CYAN")
          .setProperty("lineWidth", "3")
          .getObject();
        tiltGroup = (org.opensourcephysics.drawing3d.Group) addElement(new ControlGroup3D(), "tiltGroup")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "threeDpanel")
          .setProperty("transformation", "%_model._method_for_tiltGroup_transformation()%")
          .getObject();
        // Built the same way as the celestial axis, but as a child of tiltGroup. The group's
        // transformation therefore turns it away from the z axis.
        eclipticAxis = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(), "eclipticAxis")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "tiltGroup")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("z", "%_model._method_for_eclipticAxis_z()%")
          .setProperty("sizeX", "0")
          .setProperty("sizeY", "0")
          .setProperty("sizeZ", "%_model._method_for_eclipticAxis_sizeZ()%")
          .setProperty("visible", "showEclAxis")
          .setProperty("lineColor", "red")
          .setProperty("lineWidth", "3")
          .getObject();
        // A cylinder only 0.01 thick, so it draws as a flat disk whose width comes from model
        // methods. Being inside tiltGroup, it is turned by the same transformation as the ecliptic
        // axis.
        eclipticPlane = (org.opensourcephysics.drawing3d.ElementCylinder) addElement(new ControlCylinder3D(), "eclipticPlane")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "tiltGroup")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("z", "0")
          .setProperty("sizeX", "%_model._method_for_eclipticPlane_sizeX()%")
          .setProperty("sizeY", "%_model._method_for_eclipticPlane_sizeY()%")
          .setProperty("sizeZ", "0.01")
          .setProperty("visible", "showEcliptic")
          .setProperty("lineColor", "red")
          .setProperty("fillColor", "RED")
          .setProperty("resolution", "10,40,1")
          .getObject();
        // A disk of the same thickness in cyan, placed directly in the panel. It lies in the
        // untransformed plane through the origin that the celestial axis runs across.
        celestialEquator = (org.opensourcephysics.drawing3d.ElementCylinder) addElement(new ControlCylinder3D(), "celestialEquator")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "threeDpanel")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("z", "0")
          .setProperty("sizeX", "%_model._method_for_celestialEquator_sizeX()%")
          .setProperty("sizeY", "%_model._method_for_celestialEquator_sizeY()%")
          .setProperty("sizeZ", "0.01")
          .setProperty("visible", "showEquator")
          .setProperty("lineColor", "CYAN")
          .setProperty("fillColor", "CYAN")
          .setProperty("resolution", "10,40,1")
          .getObject();
        // Segment from the origin whose three extents come from model methods. Its visibility
        // follows showAppLine, the variable of the Sun-Star menu item.
        sunStarLine = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(), "sunStarLine")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "threeDpanel")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("z", "0")
          .setProperty("sizeX", "%_model._method_for_sunStarLine_sizeX()%")
          .setProperty("sizeY", "%_model._method_for_sunStarLine_sizeY()%")
          .setProperty("sizeZ", "%_model._method_for_sunStarLine_sizeZ()%")
          .setProperty("visible", "showAppLine")
          .setProperty("lineColor", "orange")
          .setProperty("lineWidth", "1")
          .getObject();
        // Outer group of the direction markers. Its transformation comes from a model method and
        // applies to tiltArrowGroup and everything inside it.
        arrowGroup = (org.opensourcephysics.drawing3d.Group) addElement(new ControlGroup3D(), "arrowGroup")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "threeDpanel")
          .setProperty("transformation", "%_model._method_for_arrowGroup_transformation()%")
          .getObject();
        // Inner group. Its visible property, showDirections, hides or shows all four arrows and
        // labels at once. The 2D sky panel's arrow group uses the same variable.
        tiltArrowGroup = (org.opensourcephysics.drawing3d.Group) addElement(new ControlGroup3D(), "tiltArrowGroup")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "arrowGroup")
          .setProperty("transformation", "%_model._method_for_tiltArrowGroup_transformation()%")
          .setProperty("visible", "showDirections")
          .getObject();
        // Only sizeZ is non-zero, so before the two group transformations this arrow points along
        // z from a start point given by model methods.
        northArrow = (org.opensourcephysics.drawing3d.ElementArrow) addElement(new ControlArrow3D(), "northArrow")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "tiltArrowGroup")
          .setProperty("x", "%_model._method_for_northArrow_x()%")
          .setProperty("y", "0")
          .setProperty("z", "%_model._method_for_northArrow_z()%")
          .setProperty("sizeX", "0")
          .setProperty("sizeY", "0")
          .setProperty("sizeZ", "%_model._method_for_northArrow_sizeZ()%")
          .setProperty("lineColor", "GREEN")
          .setProperty("fillColor", "GREEN")
          .setProperty("lineWidth", "2")
          .getObject();
        // The N label's position and size come from model methods. It lives in the same inner
        // group as its arrow, so both receive the same transformations.
        northLabel = (org.opensourcephysics.drawing3d.ElementText) addElement(new ControlText3D(), "northLabel")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "tiltArrowGroup")
          .setProperty("x", "%_model._method_for_northLabel_x()%")
          .setProperty("z", "%_model._method_for_northLabel_z()%")
          .setProperty("sizeX", "%_model._method_for_northLabel_sizeX()%")
          .setProperty("sizeY", "%_model._method_for_northLabel_sizeY()%")
          .setProperty("sizeZ", "%_model._method_for_northLabel_sizeZ()%")
          .setProperty("text", "N")
          .setProperty("font", "Monospaced,PLAIN,10")
          .setProperty("lineColor", "Green")
          .setProperty("fillColor", "Green")
          .getObject();
        // Only sizeY is non-zero, so before the group transformations the east arrow points along
        // y, at right angles to the north arrow.
        eastArrow = (org.opensourcephysics.drawing3d.ElementArrow) addElement(new ControlArrow3D(), "eastArrow")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "tiltArrowGroup")
          .setProperty("x", "%_model._method_for_eastArrow_x()%")
          .setProperty("y", "%_model._method_for_eastArrow_y()%")
          .setProperty("z", "0")
          .setProperty("sizeX", "0")
          .setProperty("sizeY", "%_model._method_for_eastArrow_sizeY()%")
          .setProperty("sizeZ", "0")
          .setProperty("lineColor", "GREEN")
          .setProperty("fillColor", "GREEN")
          .setProperty("lineWidth", "2")
          .getObject();
        // The E label's x and y come from model methods, and its z is the literal 0 shared with
        // the east arrow.
        eastLabel = (org.opensourcephysics.drawing3d.ElementText) addElement(new ControlText3D(), "eastLabel")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "tiltArrowGroup")
          .setProperty("x", "%_model._method_for_eastLabel_x()%")
          .setProperty("y", "%_model._method_for_eastLabel_y()%")
          .setProperty("z", "0")
          .setProperty("text", "E")
          .setProperty("font", "Monospaced,PLAIN,10")
          .setProperty("lineColor", "Green")
          .setProperty("fillColor", "Green")
          .getObject();
        // Trail of the apparent star position, capped at 100 points and coloured by traceColor. It
        // is shown while showTrace is true, the same variable that shows the 2D sky trail.
        appStarTrace = (org.opensourcephysics.drawing3d.MultiTrail) addElement(new ControlTrail3D(), "appStarTrace")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "threeDpanel")
          .setProperty("inputX", "appX")
          .setProperty("inputY", "appY")
          .setProperty("inputZ", "appZ")
          .setProperty("visible", "showTrace")
          .setProperty("maximumPoints", "100")
          .setProperty("lineColor", "traceColor")
          .setProperty("lineWidth", "1")
          .getObject();
        // Trail of the earth position, capped at 100 points and drawn in blue. It is shown while
        // showEarthOrbit is true.
        earthOrbitTrail = (org.opensourcephysics.drawing3d.MultiTrail) addElement(new ControlTrail3D(), "earthOrbitTrail")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "threeDpanel")
          .setProperty("inputX", "xE")
          .setProperty("inputY", "yE")
          .setProperty("inputZ", "zE")
          .setProperty("visible", "showEarthOrbit")
          .setProperty("maximumPoints", "100")
          .setProperty("lineColor", "BLUE")
          .setProperty("lineWidth", "2")
          .getObject();
        // Hollow marker, since fillColor is none, placed at coordinates computed by three model
        // methods. It is the same pixel size as the other point shapes.
        sphereStar = (org.opensourcephysics.drawing3d.ElementShape) addElement(new ControlShape3D(), "sphereStar")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "threeDpanel")
          .setProperty("x", "%_model._method_for_sphereStar_x()%")
          .setProperty("y", "%_model._method_for_sphereStar_y()%")
          .setProperty("z", "%_model._method_for_sphereStar_z()%")
          .setProperty("pixelSize", "true")
          .setProperty("sizeX", "size")
          .setProperty("sizeY", "size")
          .setProperty("sizeZ", "size")
          .setProperty("lineColor", "white")
          .setProperty("fillColor", "none")
          .getObject();
        // Arrow based at the earth position xE, yE, zE, whose extent comes from model methods. Its
        // line and head take traceColor, and its visibility follows showESline.
        parallaxArrow = (org.opensourcephysics.drawing3d.ElementArrow) addElement(new ControlArrow3D(), "parallaxArrow")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "threeDpanel")
          .setProperty("x", "xE")
          .setProperty("y", "yE")
          .setProperty("z", "zE")
          .setProperty("sizeX", "%_model._method_for_parallaxArrow_sizeX()%")
          .setProperty("sizeY", "%_model._method_for_parallaxArrow_sizeY()%")
          .setProperty("sizeZ", "%_model._method_for_parallaxArrow_sizeZ()%")
          .setProperty("visible", "showESline")
          .setProperty("lineColor", "traceColor")
          .setProperty("fillColor", "traceColor")
          .setProperty("lineWidth", "2")
          .getObject();
        // Apparent star shape at appX, appY, appZ: white outline, traceColor fill. appStar2D in
        // the sky panel uses the same pair of colours, so the two views mark the apparent star
        // alike.
        appStar = (org.opensourcephysics.drawing3d.ElementShape) addElement(new ControlShape3D(), "appStar")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "threeDpanel")
          .setProperty("x", "appX")
          .setProperty("y", "appY")
          .setProperty("z", "appZ")
          .setProperty("pixelSize", "true")
          .setProperty("sizeX", "size")
          .setProperty("sizeY", "size")
          .setProperty("sizeZ", "size")
          .setProperty("lineColor", "white")
          .setProperty("fillColor", "traceColor")
          .getObject();
        // Control strip along the south edge of the 3D window. The button column goes west and the
        // slider rows go in the centre of its border layout.
        bottomPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "bottomPanel")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "south")
          .setProperty("parent", "threeDframe")
          .setProperty("layout", "border")
          .setProperty("borderType", "LOWERED_BEVEL")
          .getObject();
        // The four-row grid gives each button one row of the panel, which is 50 by 100 pixels.
        buttonsPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "buttonsPanel")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "west")
          .setProperty("parent", "bottomPanel")
          .setProperty("layout", "GRID:4,1,0,0")
          .setProperty("size", "50,100")
          .setProperty("borderType", "LOWERED_ETCHED")
          .getObject();
        // Two-state button bound to _isPaused, which propagateValues refreshes from the simulation
        // on each call. The play and pause images and the two model actions belong to its two
        // states.
        playPauseButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(), "playPauseButton")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "north")
          .setProperty("parent", "buttonsPanel")
          .setProperty("variable", "_isPaused")
          .setProperty("size", "40,40")
          .setProperty("tooltip", "Play or pause the simulation.")
          .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
          .setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()")
          .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")
          .setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()")
          .getObject();
        // Reset button. Its action is a model method; reset in this class is a separate method
        // that restores element properties.
        resetButton = (javax.swing.JButton) addElement(new ControlButton(), "resetButton")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "south")
          .setProperty("parent", "buttonsPanel")
          .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
          .setProperty("action", "_model._method_for_resetButton_action()")
          .setProperty("size", "40,40")
          .setProperty("tooltip", "Reset the simulation to its initial state.")
          .getObject();
        // Button whose action, a model method, handles clearing. The tooltip says all traces.
        clearTraceButton = (javax.swing.JButton) addElement(new ControlButton(), "clearTraceButton")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "east")
          .setProperty("parent", "buttonsPanel")
          .setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif")
          .setProperty("action", "_model._method_for_clearTraceButton_action()")
          .setProperty("size", "40,40")
          .setProperty("tooltip", "Clear all traces.")
          .getObject();
        // The rest of the elements are built in a second method. It has to run after the elements
        // above, because buttonsPanel and bottomPanel, created here, are parents of the first
        // elements it adds.
        createControl50();
    } // end of createControl()

    /**
     * Creates the visible elements
     */
    private void createControl50() {
        // The text is the Java literal for $\Delta$. Its foreground is bound to traceColor, so the
        // button's text shows the current trace colour.
        changeColorButton = (javax.swing.JButton) addElement(new ControlButton(), "changeColorButton")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "buttonsPanel")
          .setProperty("text", "$\\Delta$")
          .setProperty("action", "_model._method_for_changeColorButton_action()")
          .setProperty("size", "40,40")
          .setProperty("foreground", "traceColor")
          .setProperty("tooltip", "Change color of traces.")
          .getObject();
        // Vertical box that stacks four rows: time, distance, RA and Dec. Each row is a border
        // panel with a 100-pixel label to the west, a slider in the centre and a 50-pixel number
        // field to the east.
        slidersPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "slidersPanel")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "center")
          .setProperty("parent", "bottomPanel")
          .setProperty("layout", "vbox")
          .setProperty("borderType", "LOWERED_BEVEL")
          .getObject();
        timePanel = (javax.swing.JPanel) addElement(new ControlPanel(), "timePanel")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "center")
          .setProperty("parent", "slidersPanel")
          .setProperty("layout", "border")
          .getObject();
        timeLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "timeLabel")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "west")
          .setProperty("parent", "timePanel")
          .setProperty("text", "Time: ")
          .setProperty("alignment", "RIGHT")
          .setProperty("size", "100,30")
          .setProperty("tooltip", "Time (in years).")
          .getObject();
        // Time slider from 0.0 to 1.0, bound to t. Pressing it runs a model method given as
        // pressaction; the number field beside it uses a separate action method.
        timeSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "timeSlider")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "center")
          .setProperty("parent", "timePanel")
          .setProperty("variable", "t")
          .setProperty("minimum", "0.0")
          .setProperty("maximum", "1.0")
          .setProperty("pressaction", "_model._method_for_timeSlider_pressaction()")
          .setProperty("tooltip", "Time (in years).")
          .getObject();
        // Shows t with two decimals, so 0.256 appears as 0.26. Its action method runs when a value
        // is entered, and it shares t with the slider.
        timeValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "timeValue")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "east")
          .setProperty("parent", "timePanel")
          .setProperty("variable", "t")
          .setProperty("format", "0.00")
          .setProperty("action", "_model._method_for_timeValue_action()")
          .setProperty("size", "50,30")
          .setProperty("tooltip", "Time (in years).")
          .getObject();
        distancePanel = (javax.swing.JPanel) addElement(new ControlPanel(), "distancePanel")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "slidersPanel")
          .setProperty("layout", "border")
          .getObject();
        distanceLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "distanceLabel")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "west")
          .setProperty("parent", "distancePanel")
          .setProperty("text", "Distance: ")
          .setProperty("alignment", "RIGHT")
          .setProperty("size", "100,30")
          .setProperty("tooltip", "Distance to the star (in AU).")
          .getObject();
        // Distance slider from 5 to 25, bound to r, with its own pressaction method on the model.
        distanceSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "distanceSlider")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "center")
          .setProperty("parent", "distancePanel")
          .setProperty("variable", "r")
          .setProperty("minimum", "5")
          .setProperty("maximum", "25")
          .setProperty("pressaction", "_model._method_for_distanceSlider_pressaction()")
          .setProperty("tooltip", "Distance to the star (in AU).")
          .getObject();
        // Shows r with one decimal, so 12.34 appears as 12.3. Its action is a model method
        // separate from the slider's.
        distanceValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "distanceValue")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "east")
          .setProperty("parent", "distancePanel")
          .setProperty("variable", "r")
          .setProperty("format", "0.0")
          .setProperty("action", "_model._method_for_distanceValue_action()")
          .setProperty("size", "50,30")
          .setProperty("tooltip", "Distance to the star (in AU).")
          .getObject();
        raPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "raPanel")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "slidersPanel")
          .setProperty("layout", "border")
          .getObject();
        raLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "raLabel")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "west")
          .setProperty("parent", "raPanel")
          .setProperty("text", "RA: ")
          .setProperty("alignment", "RIGHT")
          .setProperty("size", "100,30")
          .setProperty("tooltip", "Right ascension of the star (in hours).")
          .getObject();
        // RA slider from 0 to 24, bound to RA. Its pressaction calls a model method.
        raSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "raSlider")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "center")
          .setProperty("parent", "raPanel")
          .setProperty("variable", "RA")
          .setProperty("minimum", "0")
          .setProperty("maximum", "24")
          .setProperty("pressaction", "_model._method_for_raSlider_pressaction()")
          .setProperty("tooltip", "Right ascension of the star (in hours).")
          .getObject();
        raValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "raValue")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "east")
          .setProperty("parent", "raPanel")
          .setProperty("variable", "RA")
          .setProperty("format", "0.0")
          .setProperty("action", "_model._method_for_raValue_action()")
          .setProperty("size", "50,30")
          .setProperty("tooltip", "Right ascension of the star (in hours).")
          .getObject();
        decPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "decPanel")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "slidersPanel")
          .setProperty("layout", "border")
          .getObject();
        decLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "decLabel")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "west")
          .setProperty("parent", "decPanel")
          .setProperty("text", "Dec: ")
          .setProperty("alignment", "RIGHT")
          .setProperty("size", "100,30")
          .setProperty("tooltip", "Declination of the star (in degrees).")
          .getObject();
        // Dec slider from −90 to 90, bound to Dec. This is the only one of the four sliders whose
        // range is symmetric about zero.
        decSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "decSlider")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "center")
          .setProperty("parent", "decPanel")
          .setProperty("variable", "Dec")
          .setProperty("minimum", "-90")
          .setProperty("maximum", "90")
          .setProperty("pressaction", "_model._method_for_decSlider_pressaction()")
          .setProperty("tooltip", "Declination of the star (in degrees).")
          .getObject();
        // Shows Dec with one decimal. It shares Dec with decSlider and calls its own model action
        // on entry.
        decValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "decValue")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "east")
          .setProperty("parent", "decPanel")
          .setProperty("variable", "Dec")
          .setProperty("format", "0.0")
          .setProperty("action", "_model._method_for_decValue_action()")
          .setProperty("size", "50,30")
          .setProperty("tooltip", "Declination of the star (in degrees).")
          .getObject();
        // create 2D frame
        twoDframe = (java.awt.Component) addElement(new ControlFrame(), "twoDframe")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("waitForReset", "true")
          .setProperty("title", "Sky View")
          .setProperty("layout", "border")
          .setProperty("visible", "true")
          .setProperty("location", "651,22")
          .setProperty("size", "300,300")
          .getObject();
        // create 2D panel
        twoDpanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(), "twoDpanel")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "center")
          .setProperty("parent", "twoDframe")
          .setProperty("autoscaleX", "false")
          .setProperty("autoscaleY", "false")
          .setProperty("minimumX", "-0.2")
          .setProperty("maximumX", "0.2")
          .setProperty("minimumY", "-0.2")
          .setProperty("maximumY", "+0.2")
          .setProperty("square", "true")
          .setProperty("background", "black")
          .getObject();
        // The sky panel shows a fixed square window from −0.2 to 0.2 on both axes, with autoscale
        // off. This group of arrows and labels is hidden by the same showDirections variable as
        // the 3D arrows.
        arrowGroup2D = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(), "arrowGroup2D")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "twoDpanel")
          .setProperty("visible", "showDirections")
          .getObject();
        // North arrow from the centre straight up by 0.1, reaching half way to the top edge at
        // 0.2.
        northArrow2D = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(), "northArrow2D")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "arrowGroup2D")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("sizeX", "0")
          .setProperty("sizeY", "0.1")
          .setProperty("lineColor", "green")
          .setProperty("fillColor", "green")
          .setProperty("lineWidth", "1")
          .getObject();
        // sizeX is −0.1, so the east arrow points left from the centre, again half way to the
        // edge.
        eastArrow2D = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(), "eastArrow2D")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "arrowGroup2D")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("sizeX", "-0.1")
          .setProperty("sizeY", "0")
          .setProperty("lineColor", "green")
          .setProperty("fillColor", "green")
          .setProperty("lineWidth", "1")
          .getObject();
        // Labels sit at 0.15, beyond the arrow tips at 0.1 and inside the 0.2 border, so neither
        // overlaps an arrow head or leaves the square.
        northLabel2D = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(), "northLabel2D")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "arrowGroup2D")
          .setProperty("x", "0")
          .setProperty("y", "0.15")
          .setProperty("sizeX", "0.02")
          .setProperty("sizeY", "0.02")
          .setProperty("text", "N")
          .setProperty("font", "Monospaced,PLAIN,10")
          .setProperty("lineColor", "Green")
          .setProperty("fillColor", "green")
          .getObject();
        eastLabel2D = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(), "eastLabel2D")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "arrowGroup2D")
          .setProperty("x", "-0.15")
          .setProperty("y", "0")
          .setProperty("sizeX", "0.02")
          .setProperty("sizeY", "0.02")
          .setProperty("text", "E")
          .setProperty("font", "Monospaced,PLAIN,10")
          .setProperty("lineColor", "green")
          .setProperty("fillColor", "green")
          .getObject();
        // Sky trail of svx, svy, shown with showTrace and coloured by traceColor. Unlike the two
        // 3D trails, it is given no maximumPoints.
        appStarTrail = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new ControlTrail2D(), "appStarTrail")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "twoDpanel")
          .setProperty("inputX", "svx")
          .setProperty("inputY", "svy")
          .setProperty("visible", "showTrace")
          .setProperty("lineColor", "traceColor")
          .setProperty("lineWidth", "1")
          .getObject();
        // Hollow marker fixed at the centre of the sky panel. svx and svy place the apparent star
        // relative to this point.
        star2D = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "star2D")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "twoDpanel")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("sizeX", "0.01")
          .setProperty("sizeY", "0.01")
          .setProperty("lineColor", "white")
          .setProperty("fillColor", "none")
          .getObject();
        // Apparent star in the sky panel, at svx, svy, with the same white outline and traceColor
        // fill as appStar in 3D.
        appStar2D = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "appStar2D")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "twoDpanel")
          .setProperty("x", "svx")
          .setProperty("y", "svy")
          .setProperty("sizeX", "0.01")
          .setProperty("sizeY", "0.01")
          .setProperty("lineColor", "white")
          .setProperty("fillColor", "traceColor")
          .getObject();
        // The RA plot window opens at 970, 380, and the Dec plot window at 966, 23. The Dec window
        // is 300 pixels tall, so it spans 23 to 323 and the RA window sits below it. Both lie
        // right of the sky window, which ends at 651 + 300 = 951.
        RAplot = (java.awt.Component) addElement(new ControlFrame(), "RAplot")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("waitForReset", "true")
          .setProperty("title", "RA Plot Frame")
          .setProperty("layout", "border")
          .setProperty("visible", "showRA")
          .setProperty("location", "970,380")
          .setProperty("size", "450,300")
          .getObject();
        // Both axes autoscale with a 5 percent margin, so the plot widens as t or appRA leaves the
        // range of the points drawn so far.
        RAplotPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "RAplotPanel")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "center")
          .setProperty("parent", "RAplot")
          .setProperty("autoscaleX", "true")
          .setProperty("autoscaleY", "true")
          .setProperty("xMarginPercentage", "5")
          .setProperty("yMarginPercentage", "5")
          .setProperty("title", "Apparent Right Ascension")
          .setProperty("titleX", "Time (years since VE)")
          .setProperty("titleY", "RA (hours)")
          .getObject();
        // Trail of (t, appRA) in traceColor with norepeat set. The spot below marks the same
        // point.
        RAtrail = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new ControlTrail2D(), "RAtrail")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "RAplotPanel")
          .setProperty("inputX", "t")
          .setProperty("inputY", "appRA")
          .setProperty("norepeat", "true")
          .setProperty("lineColor", "traceColor")
          .setProperty("lineWidth", "2")
          .getObject();
        // Current point of the RA plot: a 5-pixel ellipse at (t, appRA), outlined in black and
        // filled with traceColor.
        RAspot = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "RAspot")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "RAplotPanel")
          .setProperty("x", "t")
          .setProperty("y", "appRA")
          .setProperty("sizeX", "5")
          .setProperty("sizeY", "5")
          .setProperty("pixelSize", "true")
          .setProperty("style", "ELLIPSE")
          .setProperty("lineColor", "black")
          .setProperty("fillColor", "traceColor")
          .getObject();
        // Dec plot window. Like the RA window, it is shown only while its bound variable, showDec,
        // is true.
        decPlot = (java.awt.Component) addElement(new ControlFrame(), "decPlot")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("waitForReset", "true")
          .setProperty("title", "Dec Plot Frame")
          .setProperty("layout", "border")
          .setProperty("visible", "showDec")
          .setProperty("location", "966,23")
          .setProperty("size", "450,300")
          .getObject();
        // Same autoscale and 5 percent margins as the RA plot, with degrees on the y axis.
        decPlotPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "decPlotPanel")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "center")
          .setProperty("parent", "decPlot")
          .setProperty("autoscaleX", "true")
          .setProperty("autoscaleY", "true")
          .setProperty("xMarginPercentage", "5")
          .setProperty("yMarginPercentage", "5")
          .setProperty("title", "Apparent Declination")
          .setProperty("titleX", "Time (years since VE)")
          .setProperty("titleY", "Dec (degrees)")
          .getObject();
        // Trail of (t, appDec), built the same way as the RA trail.
        decTrail = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new ControlTrail2D(), "decTrail")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "decPlotPanel")
          .setProperty("inputX", "t")
          .setProperty("inputY", "appDec")
          .setProperty("norepeat", "true")
          .setProperty("lineColor", "traceColor")
          .setProperty("lineWidth", "2")
          .getObject();
        // Current point of the Dec plot, matching RAspot in size, style and colours.
        decSpot = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "decSpot")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "decPlotPanel")
          .setProperty("x", "t")
          .setProperty("y", "appDec")
          .setProperty("sizeX", "5")
          .setProperty("sizeY", "5")
          .setProperty("pixelSize", "true")
          .setProperty("style", "ELLIPSE")
          .setProperty("lineColor", "black")
          .setProperty("fillColor", "traceColor")
          .getObject();
    } // end of createControl50()

    /**
     * Restores the initial properties of the elements
     */
    public void reset() {
        // reset elements in this view
        getElement("threeDframe")
          .setProperty("title", "Space View")
          .setProperty("visible", "true");
        getElement("parallaxMenuBar");
        // reset re-applies the literal properties from createControl and createControl50.
        // Properties bound to variables or model methods, such as check-box variables or earth's
        // coordinates, are not set here.
        getElement("optionsMenu")
          .setProperty("text", "Viewing Options");
        // Only the label is restored. The checked state of each box comes from its show variable.
        getElement("equatorBox")
          .setProperty("text", "Show Equatorial Plane");
        getElement("eclipticBox")
          .setProperty("text", "Show Ecliptic Plane");
        getElement("celAxisBox")
          .setProperty("text", "Show Celestial Axis");
        getElement("eclAxisBox")
          .setProperty("text", "Show Ecliptic Axis");
        getElement("dirBox")
          .setProperty("text", "Show Directions");
        getElement("esLineBox")
          .setProperty("text", "Show Earth-Star Line");
        getElement("appLineBox")
          .setProperty("text", "Show Sun-Star Line");
        getElement("sphereBox")
          .setProperty("text", "Show Celestial Sphere");
        getElement("traceBox")
          .setProperty("text", "Show Trace");
        getElement("earthOrbitBox")
          .setProperty("text", "Show Earth Orbit");
        getElement("RAbox")
          .setProperty("text", "Show Plot of Apparent RA vs. Time");
        getElement("decBox")
          .setProperty("text", "Show Plot of Apparent Dec vs. Time");
        getElement("menuSeparator")
          .setProperty("orientation", "VERTICAL");
        getElement("dayMenu")
          .setProperty("text", "Select Day");
        getElement("selectVE")
          .setProperty("text", "Vernal (Spring) Equinox");
        getElement("selectSS")
          .setProperty("text", "Summer Solstice");
        getElement("selectAE")
          .setProperty("text", "Autumnal (Fall) Equinox");
        getElement("selectWS")
          .setProperty("text", "Winter Solstice");
        // Camera and rendering settings are set back to the same values createControl gave,
        // replacing any change made to the camera since then.
        getElement("threeDpanel")
          .setProperty("projectionMode", "PERSPECTIVE_ON")
          .setProperty("cameraAzimuth", "-2.890000000000001")
          .setProperty("cameraAltitude", "0.9876994599792006")
          .setProperty("cameraFocusX", "0.0")
          .setProperty("cameraFocusY", "0.0")
          .setProperty("cameraFocusZ", "0.0")
          .setProperty("cameraRotation", "0.0")
          .setProperty("cameraDistanceToScreen", "171.59999999999982")
          .setProperty("implementation", "SIMPLE3D")
          .setProperty("decorationType", "NONE")
          .setProperty("background", "black");
        // For earth only pixelSize is literal. Its position and size are bound to xE, yE, zE and
        // size.
        getElement("earth")
          .setProperty("pixelSize", "true");
        // Every coordinate of the sun is a literal, so its position at the origin is restored
        // along with its colours.
        getElement("sun")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("z", "0")
          .setProperty("pixelSize", "true")
          .setProperty("lineColor", "orange")
          .setProperty("fillColor", "orange");
        getElement("star")
          .setProperty("pixelSize", "true")
          .setProperty("lineColor", "white")
          .setProperty("fillColor", "white");
        getElement("celestialSphere")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("z", "0")
          .setProperty("lineColor", "GRAY")
          .setProperty("drawingFill", "false")
          .setProperty("resolution", "20,20,20");
        getElement("celestialAxis")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("sizeX", "0")
          .setProperty("sizeY", "0")
          .setProperty("lineColor", "CYAN")
          .setProperty("lineWidth", "3");
        getElement("tiltGroup");
        getElement("eclipticAxis")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("sizeX", "0")
          .setProperty("sizeY", "0")
          .setProperty("lineWidth", "3");
        getElement("eclipticPlane")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("z", "0")
          .setProperty("sizeZ", "0.01")
          .setProperty("fillColor", "RED")
          .setProperty("resolution", "10,40,1");
        getElement("celestialEquator")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("z", "0")
          .setProperty("sizeZ", "0.01")
          .setProperty("lineColor", "CYAN")
          .setProperty("fillColor", "CYAN")
          .setProperty("resolution", "10,40,1");
        getElement("sunStarLine")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("z", "0")
          .setProperty("lineColor", "orange")
          .setProperty("lineWidth", "1");
        getElement("arrowGroup");
        getElement("tiltArrowGroup");
        getElement("northArrow")
          .setProperty("y", "0")
          .setProperty("sizeX", "0")
          .setProperty("sizeY", "0")
          .setProperty("lineColor", "GREEN")
          .setProperty("fillColor", "GREEN")
          .setProperty("lineWidth", "2");
        getElement("northLabel")
          .setProperty("text", "N")
          .setProperty("font", "Monospaced,PLAIN,10")
          .setProperty("lineColor", "Green")
          .setProperty("fillColor", "Green");
        getElement("eastArrow")
          .setProperty("z", "0")
          .setProperty("sizeX", "0")
          .setProperty("sizeZ", "0")
          .setProperty("lineColor", "GREEN")
          .setProperty("fillColor", "GREEN")
          .setProperty("lineWidth", "2");
        getElement("eastLabel")
          .setProperty("z", "0")
          .setProperty("text", "E")
          .setProperty("font", "Monospaced,PLAIN,10")
          .setProperty("lineColor", "Green")
          .setProperty("fillColor", "Green");
        // The 100-point cap on the 3D apparent-star trail is restored. Its colour and visibility
        // are bound to variables and not set here.
        getElement("appStarTrace")
          .setProperty("maximumPoints", "100")
          .setProperty("lineWidth", "1");
        getElement("earthOrbitTrail")
          .setProperty("maximumPoints", "100")
          .setProperty("lineColor", "BLUE")
          .setProperty("lineWidth", "2");
        getElement("sphereStar")
          .setProperty("pixelSize", "true")
          .setProperty("lineColor", "white")
          .setProperty("fillColor", "none");
        getElement("parallaxArrow")
          .setProperty("lineWidth", "2");
        getElement("appStar")
          .setProperty("pixelSize", "true")
          .setProperty("lineColor", "white");
        getElement("bottomPanel")
          .setProperty("borderType", "LOWERED_BEVEL");
        getElement("buttonsPanel")
          .setProperty("size", "50,100")
          .setProperty("borderType", "LOWERED_ETCHED");
        // Only the fixed look of the play/pause button is restored. Its state stays tied to
        // _isPaused.
        getElement("playPauseButton")
          .setProperty("size", "40,40")
          .setProperty("tooltip", "Play or pause the simulation.")
          .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
          .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
        getElement("resetButton")
          .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
          .setProperty("size", "40,40")
          .setProperty("tooltip", "Reset the simulation to its initial state.");
        getElement("clearTraceButton")
          .setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif")
          .setProperty("size", "40,40")
          .setProperty("tooltip", "Clear all traces.");
        getElement("changeColorButton")
          .setProperty("text", "$\\Delta$")
          .setProperty("size", "40,40")
          .setProperty("tooltip", "Change color of traces.");
        getElement("slidersPanel")
          .setProperty("borderType", "LOWERED_BEVEL");
        getElement("timePanel");
        getElement("timeLabel")
          .setProperty("text", "Time: ")
          .setProperty("alignment", "RIGHT")
          .setProperty("size", "100,30")
          .setProperty("tooltip", "Time (in years).");
        // The slider range of 0.0 to 1.0 is restored. The position itself is bound to t.
        getElement("timeSlider")
          .setProperty("minimum", "0.0")
          .setProperty("maximum", "1.0")
          .setProperty("tooltip", "Time (in years).");
        getElement("timeValue")
          .setProperty("format", "0.00")
          .setProperty("size", "50,30")
          .setProperty("tooltip", "Time (in years).");
        getElement("distancePanel");
        getElement("distanceLabel")
          .setProperty("text", "Distance: ")
          .setProperty("alignment", "RIGHT")
          .setProperty("size", "100,30")
          .setProperty("tooltip", "Distance to the star (in AU).");
        getElement("distanceSlider")
          .setProperty("minimum", "5")
          .setProperty("maximum", "25")
          .setProperty("tooltip", "Distance to the star (in AU).");
        getElement("distanceValue")
          .setProperty("format", "0.0")
          .setProperty("size", "50,30")
          .setProperty("tooltip", "Distance to the star (in AU).");
        getElement("raPanel");
        getElement("raLabel")
          .setProperty("text", "RA: ")
          .setProperty("alignment", "RIGHT")
          .setProperty("size", "100,30")
          .setProperty("tooltip", "Right ascension of the star (in hours).");
        getElement("raSlider")
          .setProperty("minimum", "0")
          .setProperty("maximum", "24")
          .setProperty("tooltip", "Right ascension of the star (in hours).");
        getElement("raValue")
          .setProperty("format", "0.0")
          .setProperty("size", "50,30")
          .setProperty("tooltip", "Right ascension of the star (in hours).");
        getElement("decPanel");
        getElement("decLabel")
          .setProperty("text", "Dec: ")
          .setProperty("alignment", "RIGHT")
          .setProperty("size", "100,30")
          .setProperty("tooltip", "Declination of the star (in degrees).");
        getElement("decSlider")
          .setProperty("minimum", "-90")
          .setProperty("maximum", "90")
          .setProperty("tooltip", "Declination of the star (in degrees).");
        getElement("decValue")
          .setProperty("format", "0.0")
          .setProperty("size", "50,30")
          .setProperty("tooltip", "Declination of the star (in degrees).");
        // The sky window is made visible again, like the 3D window. RAplot and decPlot get only
        // their titles back here, because their visibility is bound to showRA and showDec.
        getElement("twoDframe")
          .setProperty("title", "Sky View")
          .setProperty("visible", "true");
        // The fixed square bounds of −0.2 to 0.2 are restored with autoscale off, matching
        // createControl50.
        getElement("twoDpanel")
          .setProperty("autoscaleX", "false")
          .setProperty("autoscaleY", "false")
          .setProperty("minimumX", "-0.2")
          .setProperty("maximumX", "0.2")
          .setProperty("minimumY", "-0.2")
          .setProperty("maximumY", "+0.2")
          .setProperty("square", "true")
          .setProperty("background", "black");
        getElement("arrowGroup2D");
        getElement("northArrow2D")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("sizeX", "0")
          .setProperty("sizeY", "0.1")
          .setProperty("lineWidth", "1");
        getElement("eastArrow2D")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("sizeX", "-0.1")
          .setProperty("sizeY", "0")
          .setProperty("lineWidth", "1");
        getElement("northLabel2D")
          .setProperty("x", "0")
          .setProperty("y", "0.15")
          .setProperty("sizeX", "0.02")
          .setProperty("sizeY", "0.02")
          .setProperty("text", "N")
          .setProperty("font", "Monospaced,PLAIN,10")
          .setProperty("lineColor", "Green");
        getElement("eastLabel2D")
          .setProperty("x", "-0.15")
          .setProperty("y", "0")
          .setProperty("sizeX", "0.02")
          .setProperty("sizeY", "0.02")
          .setProperty("text", "E")
          .setProperty("font", "Monospaced,PLAIN,10");
        getElement("appStarTrail")
          .setProperty("lineWidth", "1");
        getElement("star2D")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("sizeX", "0.01")
          .setProperty("sizeY", "0.01")
          .setProperty("lineColor", "white")
          .setProperty("fillColor", "none");
        getElement("appStar2D")
          .setProperty("sizeX", "0.01")
          .setProperty("sizeY", "0.01")
          .setProperty("lineColor", "white");
        // For the RA window only the title is literal. Its location and size are not set again
        // here.
        getElement("RAplot")
          .setProperty("title", "RA Plot Frame");
        getElement("RAplotPanel")
          .setProperty("autoscaleX", "true")
          .setProperty("autoscaleY", "true")
          .setProperty("xMarginPercentage", "5")
          .setProperty("yMarginPercentage", "5")
          .setProperty("title", "Apparent Right Ascension")
          .setProperty("titleX", "Time (years since VE)")
          .setProperty("titleY", "RA (hours)");
        getElement("RAtrail")
          .setProperty("norepeat", "true")
          .setProperty("lineWidth", "2");
        getElement("RAspot")
          .setProperty("sizeX", "5")
          .setProperty("sizeY", "5")
          .setProperty("pixelSize", "true")
          .setProperty("style", "ELLIPSE")
          .setProperty("lineColor", "black");
        getElement("decPlot")
          .setProperty("title", "Dec Plot Frame");
        getElement("decPlotPanel")
          .setProperty("autoscaleX", "true")
          .setProperty("autoscaleY", "true")
          .setProperty("xMarginPercentage", "5")
          .setProperty("yMarginPercentage", "5")
          .setProperty("title", "Apparent Declination")
          .setProperty("titleX", "Time (years since VE)")
          .setProperty("titleY", "Dec (degrees)");
        getElement("decTrail")
          .setProperty("norepeat", "true")
          .setProperty("lineWidth", "2");
        getElement("decSpot")
          .setProperty("sizeX", "5")
          .setProperty("sizeY", "5")
          .setProperty("pixelSize", "true")
          .setProperty("style", "ELLIPSE")
          .setProperty("lineColor", "black");
        // All 45 flags are re-enabled after the element properties and before the inherited reset,
        // clearing any block that blockVariable left. From here on propagateValues pushes every
        // variable again.
        __rE_canBeChanged__ = true;
        __t_canBeChanged__ = true;
        __dt_canBeChanged__ = true;
        __RA_canBeChanged__ = true;
        __Dec_canBeChanged__ = true;
        __Phi_canBeChanged__ = true;
        __Theta_canBeChanged__ = true;
        __appPhi_canBeChanged__ = true;
        __appTheta_canBeChanged__ = true;
        __x_canBeChanged__ = true;
        __y_canBeChanged__ = true;
        __z_canBeChanged__ = true;
        __xE_canBeChanged__ = true;
        __yE_canBeChanged__ = true;
        __zE_canBeChanged__ = true;
        __appX_canBeChanged__ = true;
        __appY_canBeChanged__ = true;
        __appZ_canBeChanged__ = true;
        __size_canBeChanged__ = true;
        __dX_canBeChanged__ = true;
        __dY_canBeChanged__ = true;
        __dZ_canBeChanged__ = true;
        __r_canBeChanged__ = true;
        __svx_canBeChanged__ = true;
        __svy_canBeChanged__ = true;
        __rcs_canBeChanged__ = true;
        __appRA_canBeChanged__ = true;
        __appDec_canBeChanged__ = true;
        __red_canBeChanged__ = true;
        __green_canBeChanged__ = true;
        __blue_canBeChanged__ = true;
        __rand_canBeChanged__ = true;
        __showEquator_canBeChanged__ = true;
        __showEcliptic_canBeChanged__ = true;
        __showCelAxis_canBeChanged__ = true;
        __showEclAxis_canBeChanged__ = true;
        __showDirections_canBeChanged__ = true;
        __showESline_canBeChanged__ = true;
        __showAppLine_canBeChanged__ = true;
        __showSphere_canBeChanged__ = true;
        __showTrace_canBeChanged__ = true;
        __showEarthOrbit_canBeChanged__ = true;
        __showRA_canBeChanged__ = true;
        __showDec_canBeChanged__ = true;
        __traceColor_canBeChanged__ = true;
        // finally, initialize the view
        super.reset();
    }

    // Internal variables
    private boolean __rE_canBeChanged__ = true, __t_canBeChanged__ = true, __dt_canBeChanged__ = true, __RA_canBeChanged__ = true, __Dec_canBeChanged__ = true, __Phi_canBeChanged__ = true, __Theta_canBeChanged__ = true, __appPhi_canBeChanged__ = true, __appTheta_canBeChanged__ = true, __x_canBeChanged__ = true, __y_canBeChanged__ = true, __z_canBeChanged__ = true, __xE_canBeChanged__ = true, __yE_canBeChanged__ = true, __zE_canBeChanged__ = true, __appX_canBeChanged__ = true, __appY_canBeChanged__ = true, __appZ_canBeChanged__ = true, __size_canBeChanged__ = true, __dX_canBeChanged__ = true, __dY_canBeChanged__ = true, __dZ_canBeChanged__ = true, __r_canBeChanged__ = true, __svx_canBeChanged__ = true, __svy_canBeChanged__ = true, __rcs_canBeChanged__ = true, __appRA_canBeChanged__ = true, __appDec_canBeChanged__ = true, __red_canBeChanged__ = true, __green_canBeChanged__ = true, __blue_canBeChanged__ = true, __rand_canBeChanged__ = true, __showEquator_canBeChanged__ = true, __showEcliptic_canBeChanged__ = true, __showCelAxis_canBeChanged__ = true, __showEclAxis_canBeChanged__ = true, __showDirections_canBeChanged__ = true, __showESline_canBeChanged__ = true, __showAppLine_canBeChanged__ = true, __showSphere_canBeChanged__ = true, __showTrace_canBeChanged__ = true, __showEarthOrbit_canBeChanged__ = true, __showRA_canBeChanged__ = true, __showDec_canBeChanged__ = true, __traceColor_canBeChanged__ = true;

}
