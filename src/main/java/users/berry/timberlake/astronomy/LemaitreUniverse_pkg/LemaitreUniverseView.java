/*
 * Builds the Swing and 3D interface for the LemaitreUniverse model and keeps the model's public
 * fields in step with it. The constructor links view and model both ways, resets the model, and
 * builds every element on the event dispatch thread. It then registers 18 named variables. Values
 * edited in the interface come back through read(String), which copies one named value into the
 * matching model field. propagateValues pushes model fields out to the interface, skipping any
 * variable that blockVariable has held back. reset restores each element's constant properties and
 * lifts every hold before delegating to the superclass.
 */
package users.berry.timberlake.astronomy.LemaitreUniverse_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlGroup3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.drawing3d.ControlSphere3D;
import org.colos.ejs.library.control.drawing3d.ControlTrail3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.ElementSphere;
import org.opensourcephysics.drawing3d.Group;
import org.opensourcephysics.drawing3d.MultiTrail;

/**
 * View of a 2-D model of FRW cosmology: two observers on an expanding
 * spherical spacetime, with their worldlines, elapsed times and separation.
 */
class LemaitreUniverseView extends EjsControl implements View {

	/**
	 * Kept so propagateValues can ask the simulation whether it is playing or paused.
	 */
	private LemaitreUniverseSimulation _simulation = null;
	/**
	 * The model whose public fields read(String) writes and propagateValues reads; the constructor
	 * also points the model's _view back at this object.
	 */
	private LemaitreUniverse _model = null;

	/**
	 * Each public field below holds the object that createControl builds for the element of the
	 * same name, so all of them stay null until createControl has run.
	 */
	public Component spacetimeFrame;
	public JMenuBar spacetimeMenuBar;
	public JMenu optionsMenu;
	public JCheckBoxMenuItem showGrid;
	public JCheckBoxMenuItem showTrace;
	public JCheckBoxMenuItem showData;
	public DrawingPanel3D spacetimePanel;
	public Group rotateX;
	public ElementShape observerA;
	public ElementShape observerB;
	public MultiTrail traceA;
	public MultiTrail traceB;
	public ElementSphere sphericalSpacetime;
	public JPanel bottomPanel;
	public JPanel buttonPanel;
	public JButton playPauseButton;
	public JButton resetButton;
	public JPanel timePanel;
	public JLabel timeLabel;
	public JTextField timeValue;
	public JPanel aPanel;
	public JLabel rAlabel;
	public JTextField aField;
	public JSliderDouble aSlider;
	public JPanel bPanel;
	public JLabel rBlabel;
	public JSliderDouble bSlider;
	public JTextField bValue;
	public Component dataFrame;
	public JPanel elapsedTimeA;
	public JLabel ptimeLabelA;
	public JTextField ptimeValueA;
	public JPanel elapsedTimeB;
	public JLabel ptimeLabelB;
	public JTextField ptimeValueB;
	public JPanel separationPanel;
	public JLabel separationLabel;
	public JTextField separationValue;

	/**
	 * One flag per bound variable. When a flag is false, propagateValues does not send that model
	 * field to the interface. blockVariable clears a flag, and read(String) for the same name or
	 * reset sets it back.
	 */
	private boolean __t_canBeChanged__ = true;
	private boolean __dt_canBeChanged__ = true;
	private boolean __rA_canBeChanged__ = true;
	private boolean __rB_canBeChanged__ = true;
	private boolean __xA_canBeChanged__ = true;
	private boolean __yA_canBeChanged__ = true;
	private boolean __xB_canBeChanged__ = true;
	private boolean __yB_canBeChanged__ = true;
	private boolean __R_canBeChanged__ = true;
	private boolean __zA_canBeChanged__ = true;
	private boolean __zB_canBeChanged__ = true;
	private boolean __sep_canBeChanged__ = true;
	private boolean __ptimeA_canBeChanged__ = true;
	private boolean __ptimeB_canBeChanged__ = true;
	private boolean __t0_canBeChanged__ = true;
	private boolean __showGrid_canBeChanged__ = true;
	private boolean __showTrace_canBeChanged__ = true;
	private boolean __showData_canBeChanged__ = true;

	/**
	 * The order matters: the model is reset before the first update(), the elements exist before
	 * menu entries are added, and listeners are registered only after the second update() has
	 * filled the new elements.
	 */
	public LemaitreUniverseView(LemaitreUniverseSimulation _simulation, String _windowName, Frame frame) {
		super(_simulation,_windowName,frame);
		this._simulation = _simulation;
		// The cast assumes the simulation's model is a LemaitreUniverse; any other model type
		// fails here with a ClassCastException before anything is built.
		this._model = (LemaitreUniverse) _simulation.getModel();
		_model._view = this;
		// These target names are what the action strings in createControl refer to, for example
		// "_model._method_for_resetButton_action()", so they must match the "_model" prefix used
		// there.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// Resetting first gives the model its starting values before initialize() and the first
		// update() read them.
		_model._resetModel();
		initialize();
		// Turned off while the interface is assembled and turned back on after the second update()
		// further down.
		setUpdateSimulation(false);
		try {
			// If the jnlp.codebase system property is absent or malformed, constructing the URL
			// throws; the catch below swallows any exception, so the user codebase is simply left
			// unset.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch(Exception exc) {
			// Do nothing
		}
		// This first update() runs before any element exists; the second one after createControl
		// pushes the values into the new controls.
		update();
		// createControl touches Swing objects, so it runs directly when already on the event
		// dispatch thread. Otherwise invokeAndWait blocks until it finishes, so the elements exist
		// before addElementsMenuEntries. If that call fails or is interrupted, the trace is
		// printed and construction carries on.
		if (SwingUtilities.isEventDispatchThread()) createControl();
		else {
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() { createControl(); }
				});
			} catch(InvocationTargetException exc) { exc.printStackTrace();
			} catch(InterruptedException exc) { exc.printStackTrace();
			}
		}
		addElementsMenuEntries();
		update();
		setUpdateSimulation(true);
		// Each name registered here matches one branch in read(String), one in propagateValues and
		// one in blockVariable, so a new variable must be added in all four places.
		addListener("t");
		addListener("dt");
		addListener("rA");
		addListener("rB");
		addListener("xA");
		addListener("yA");
		addListener("xB");
		addListener("yB");
		addListener("R");
		addListener("zA");
		addListener("zB");
		addListener("sep");
		addListener("ptimeA");
		addListener("ptimeB");
		addListener("t0");
		addListener("showGrid");
		addListener("showTrace");
		addListener("showData");
	}
	/**
	 * Left empty; values flow from the interface to the model one name at a time through
	 * read(String).
	 */
	public void read() {
	}

	/** Read the named variable from the view into the model */
	public void read(String _name) {
    if("t".equals(_name)) {
    	_model.t = getDouble("t");
    	__t_canBeChanged__ = true;
    }
    if("dt".equals(_name)) {
    	_model.dt = getDouble("dt");
    	__dt_canBeChanged__ = true;
    }
    if("rA".equals(_name)) {
    	_model.rA = getDouble("rA");
    	__rA_canBeChanged__ = true;
    }
    if("rB".equals(_name)) {
    	_model.rB = getDouble("rB");
    	__rB_canBeChanged__ = true;
    }
    if("xA".equals(_name)) {
    	_model.xA = getDouble("xA");
    	__xA_canBeChanged__ = true;
    }
    if("yA".equals(_name)) {
    	_model.yA = getDouble("yA");
    	__yA_canBeChanged__ = true;
    }
    if("xB".equals(_name)) {
    	_model.xB = getDouble("xB");
    	__xB_canBeChanged__ = true;
    }
    if("yB".equals(_name)) {
    	_model.yB = getDouble("yB");
    	__yB_canBeChanged__ = true;
    }
    if("R".equals(_name)) {
    	_model.R = getDouble("R");
    	__R_canBeChanged__ = true;
    }
    if("zA".equals(_name)) {
    	_model.zA = getDouble("zA");
    	__zA_canBeChanged__ = true;
    }
    if("zB".equals(_name)) {
    	_model.zB = getDouble("zB");
    	__zB_canBeChanged__ = true;
    }
    if("sep".equals(_name)) {
    	_model.sep = getDouble("sep");
    	__sep_canBeChanged__ = true;
    }
    if("ptimeA".equals(_name)) {
    	_model.ptimeA = getDouble("ptimeA");
    	__ptimeA_canBeChanged__ = true;
    }
    if("ptimeB".equals(_name)) {
    	_model.ptimeB = getDouble("ptimeB");
    	__ptimeB_canBeChanged__ = true;
    }
    if("t0".equals(_name)) {
    	_model.t0 = getDouble("t0");
    	__t0_canBeChanged__ = true;
    }
    // The three show flags are booleans and are read with getBoolean; every other variable is a
    // double read with getDouble.
    if("showGrid".equals(_name)) {
    	_model.showGrid = getBoolean("showGrid");
    	__showGrid_canBeChanged__ = true;
    }
    if("showTrace".equals(_name)) {
    	_model.showTrace = getBoolean("showTrace");
    	__showTrace_canBeChanged__ = true;
    }
    if("showData".equals(_name)) {
    	_model.showData = getBoolean("showData");
    	__showData_canBeChanged__ = true;
    }
	}

	/** Send the state of all variables to the view */
	public void propagateValues() {
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
    if(__t_canBeChanged__) setValue("t", _model.t);
    if(__dt_canBeChanged__) setValue("dt", _model.dt);
    if(__rA_canBeChanged__) setValue("rA", _model.rA);
    if(__rB_canBeChanged__) setValue("rB", _model.rB);
    if(__xA_canBeChanged__) setValue("xA", _model.xA);
    if(__yA_canBeChanged__) setValue("yA", _model.yA);
    if(__xB_canBeChanged__) setValue("xB", _model.xB);
    if(__yB_canBeChanged__) setValue("yB", _model.yB);
    if(__R_canBeChanged__) setValue("R", _model.R);
    if(__zA_canBeChanged__) setValue("zA", _model.zA);
    if(__zB_canBeChanged__) setValue("zB", _model.zB);
    if(__sep_canBeChanged__) setValue("sep", _model.sep);
    if(__ptimeA_canBeChanged__) setValue("ptimeA", _model.ptimeA);
    if(__ptimeB_canBeChanged__) setValue("ptimeB", _model.ptimeB);
    if(__t0_canBeChanged__) setValue("t0", _model.t0);
    if(__showGrid_canBeChanged__) setValue("showGrid", _model.showGrid);
    if(__showTrace_canBeChanged__) setValue("showTrace", _model.showTrace);
    if(__showData_canBeChanged__) setValue("showData", _model.showData);
	}

	/**
	 * Matches names exactly; an unknown or null name blocks nothing, and blocking a name twice has
	 * the same effect as once. A block lasts until read(String) for that name or reset().
	 */
	public void blockVariable(String _varName) {
    if("t".equals(_varName)) __t_canBeChanged__ = false;
    if("dt".equals(_varName)) __dt_canBeChanged__ = false;
    if("rA".equals(_varName)) __rA_canBeChanged__ = false;
    if("rB".equals(_varName)) __rB_canBeChanged__ = false;
    if("xA".equals(_varName)) __xA_canBeChanged__ = false;
    if("yA".equals(_varName)) __yA_canBeChanged__ = false;
    if("xB".equals(_varName)) __xB_canBeChanged__ = false;
    if("yB".equals(_varName)) __yB_canBeChanged__ = false;
    if("R".equals(_varName)) __R_canBeChanged__ = false;
    if("zA".equals(_varName)) __zA_canBeChanged__ = false;
    if("zB".equals(_varName)) __zB_canBeChanged__ = false;
    if("sep".equals(_varName)) __sep_canBeChanged__ = false;
    if("ptimeA".equals(_varName)) __ptimeA_canBeChanged__ = false;
    if("ptimeB".equals(_varName)) __ptimeB_canBeChanged__ = false;
    if("t0".equals(_varName)) __t0_canBeChanged__ = false;
    if("showGrid".equals(_varName)) __showGrid_canBeChanged__ = false;
    if("showTrace".equals(_varName)) __showTrace_canBeChanged__ = false;
    if("showData".equals(_varName)) __showData_canBeChanged__ = false;
	}

	/** Create the visualization */
	private void createControl() {
		// An invisible 100 by 100 frame that is not stored in any field and has no children.
		addElement(new ControlFrame(),"_TOP_SECRET_")
				.setProperty("waitForReset","true")
				.setProperty("visible","false")
				.setProperty("background","green")
				.setProperty("size","100,100");
		// The main window. The border layout places spacetimePanel in the center and bottomPanel
		// to the south.
		spacetimeFrame = (Component) addElement(new ControlFrame(),"spacetimeFrame")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("exit","true")
				.setProperty("waitForReset","true")
				.setProperty("title","Spacetime Frame")
				.setProperty("layout","border")
				.setProperty("visible","true")
				.setProperty("location","4,23")
				.setProperty("size","571,554")
				.getObject();
		spacetimeMenuBar = (JMenuBar) addElement(new ControlMenuBar(),"spacetimeMenuBar")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","spacetimeFrame")
				.getObject();
		optionsMenu = (JMenu) addElement(new ControlMenu(),"optionsMenu")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","spacetimeMenuBar")
				.setProperty("text","Options")
				.getObject();
		// The three menu items are bound to showGrid, showTrace and showData. Toggling one reaches
		// the model through read(String). The sphere's grid lines, the two trails and dataFrame's
		// visibility are bound to the same names.
		showGrid = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showGrid")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","optionsMenu")
				.setProperty("variable","showGrid")
				.setProperty("text","Show Coordinate Grid")
				.getObject();
		showTrace = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showTrace")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","optionsMenu")
				.setProperty("variable","showTrace")
				.setProperty("text","Show Observers\' Worldlines")
				.getObject();
		showData = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showData")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","optionsMenu")
				.setProperty("variable","showData")
				.setProperty("text","Show Observer Data")
				.getObject();
		// The view box spans -6 to 6 in x and y but only -2 to 6 in z. These values are repeated
		// in reset(), so a change here must be made there too.
		spacetimePanel = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"spacetimePanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","spacetimeFrame")
				.setProperty("minimumX","-6")
				.setProperty("maximumX","6")
				.setProperty("minimumY","-6")
				.setProperty("maximumY","6")
				.setProperty("minimumZ","-2")
				.setProperty("maximumZ","6")
				.setProperty("projectionMode","PERSPECTIVE_ON")
				.setProperty("cameraAzimuth","0.0")
				.setProperty("cameraAltitude","0.0")
				.setProperty("cameraFocusX","0.0")
				.setProperty("cameraFocusY","0.0")
				.setProperty("cameraFocusZ","0.0")
				.setProperty("cameraRotation","0.0")
				.setProperty("cameraDistanceToScreen","48.23999999999993")
				.setProperty("implementation","SIMPLE3D")
				.setProperty("decorationType","none")
				.setProperty("background","black")
				.getObject();
		// A group with no transform properties set here; the observers, their trails and the
		// sphere are all added to it.
		rotateX = (Group) addElement(new ControlGroup3D(),"rotateX")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","spacetimePanel")
				.getObject();
		// Position comes from the model's xA, yA and zA through the bound names, so the shape
		// moves whenever propagateValues sends new coordinates.
		observerA = (ElementShape) addElement(new ControlShape3D(),"observerA")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","rotateX")
				.setProperty("x","xA")
				.setProperty("y","yA")
				.setProperty("z","zA")
				.setProperty("sizeX","0.2")
				.setProperty("sizeY","0.2")
				.setProperty("sizeZ","0.2")
				.setProperty("lineColor","blue")
				.setProperty("fillColor","blue")
				.getObject();
		observerB = (ElementShape) addElement(new ControlShape3D(),"observerB")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","rotateX")
				.setProperty("x","xB")
				.setProperty("y","yB")
				.setProperty("z","zB")
				.setProperty("sizeX","0.2")
				.setProperty("sizeY","0.2")
				.setProperty("sizeZ","0.2")
				.setProperty("lineColor","red")
				.setProperty("fillColor","red")
				.getObject();
		// Takes the same inputs as observerA, so each propagated position adds a point to the
		// worldline. Its visibility follows showTrace.
		traceA = (MultiTrail) addElement(new ControlTrail3D(),"traceA")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","rotateX")
				.setProperty("inputX","xA")
				.setProperty("inputY","yA")
				.setProperty("inputZ","zA")
				.setProperty("visible","showTrace")
				.setProperty("lineColor","blue")
				.setProperty("lineWidth","2")
				.getObject();
		traceB = (MultiTrail) addElement(new ControlTrail3D(),"traceB")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","rotateX")
				.setProperty("inputX","xB")
				.setProperty("inputY","yB")
				.setProperty("inputZ","zB")
				.setProperty("visible","showTrace")
				.setProperty("lineColor","red")
				.setProperty("lineWidth","2")
				.getObject();
		// Centered at the origin, with its radius bound to R, so a change to R in the model
		// resizes the sphere. Its grid lines are drawn only while showGrid is true.
		sphericalSpacetime = (ElementSphere) addElement(new ControlSphere3D(),"sphericalSpacetime")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","rotateX")
				.setProperty("x","0")
				.setProperty("y","0")
				.setProperty("z","0")
				.setProperty("radius","R")
				.setProperty("lineColor","GRAY")
				.setProperty("fillColor","LIGHTGRAY")
				.setProperty("drawingLines","showGrid")
				.setProperty("resolution","40,40,40")
				.setProperty("depthFactor","1.1")
				.getObject();
		bottomPanel = (JPanel) addElement(new ControlPanel(),"bottomPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","spacetimeFrame")
				.setProperty("layout","VBOX")
				.setProperty("borderType","LOWERED_ETCHED")
				.getObject();
		buttonPanel = (JPanel) addElement(new ControlPanel(),"buttonPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","bottomPanel")
				.setProperty("layout","HBOX")
				.setProperty("borderType","LOWERED_BEVEL")
				.getObject();
		// Bound to _isPaused, which propagateValues sets from the simulation. The image and action
		// depend on that state, and the actions call the model's play and pause methods through
		// the "_model" target.
		playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","buttonPanel")
				.setProperty("variable","_isPaused")
				.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
				.setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
				.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
				.setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
				.getObject();
		// Calls the model's reset method through the "_model" target; no variable is bound to this
		// button.
		resetButton = (JButton) addElement(new ControlButton(),"resetButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","buttonPanel")
				.setProperty("image","/org/opensourcephysics/resources/controls/images/initial.gif")
				.setProperty("action","_model._method_for_resetButton_action()")
				.getObject();
		timePanel = (JPanel) addElement(new ControlPanel(),"timePanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","buttonPanel")
				.setProperty("layout","border")
				.getObject();
		timeLabel = (JLabel) addElement(new ControlLabel(),"timeLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","timePanel")
				.setProperty("text","            Time Coordinate: ")
				.setProperty("alignment","RIGHT")
				.getObject();
		// Bound to the model's t and shown in five columns.
		timeValue = (JTextField) addElement(new ControlParsedNumberField(),"timeValue")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","east")
				.setProperty("parent","timePanel")
				.setProperty("variable","t")
				.setProperty("columns","5")
				.getObject();
		aPanel = (JPanel) addElement(new ControlPanel(),"aPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","bottomPanel")
				.setProperty("layout","border")
				.getObject();
		rAlabel = (JLabel) addElement(new ControlLabel(),"rAlabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","west")
				.setProperty("parent","aPanel")
				.setProperty("text","    r_A : ")
				.setProperty("foreground","blue")
				.getObject();
		// aField and aSlider are both bound to rA, so they show the same value, and a change made
		// in either one reaches _model.rA through read("rA").
		aField = (JTextField) addElement(new ControlParsedNumberField(),"aField")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","east")
				.setProperty("parent","aPanel")
				.setProperty("variable","rA")
				.setProperty("format","0.00")
				.setProperty("columns","4")
				.getObject();
		// The bounds are expressions that call model methods rather than fixed numbers.
		aSlider = (JSliderDouble) addElement(new ControlSlider(),"aSlider")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","aPanel")
				.setProperty("variable","rA")
				.setProperty("minimum","%_model._method_for_aSlider_minimum()%")
				.setProperty("maximum","%_model._method_for_aSlider_maximum()%")
				.getObject();
		bPanel = (JPanel) addElement(new ControlPanel(),"bPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","bottomPanel")
				.setProperty("layout","border")
				.getObject();
		rBlabel = (JLabel) addElement(new ControlLabel(),"rBlabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","west")
				.setProperty("parent","bPanel")
				.setProperty("text","    r_B : ")
				.setProperty("foreground","red")
				.getObject();
		// Mirrors aSlider for observer B, with its bounds taken from the model's bSlider methods.
		bSlider = (JSliderDouble) addElement(new ControlSlider(),"bSlider")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","bPanel")
				.setProperty("variable","rB")
				.setProperty("minimum","%_model._method_for_bSlider_minimum()%")
				.setProperty("maximum","%_model._method_for_bSlider_maximum()%")
				.getObject();
		bValue = (JTextField) addElement(new ControlParsedNumberField(),"bValue")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","east")
				.setProperty("parent","bPanel")
				.setProperty("variable","rB")
				.setProperty("format","0.00")
				.setProperty("columns","4")
				.getObject();
		// A second window whose visibility is bound to showData, so the Observer Data menu item
		// shows or hides it.
		dataFrame = (Component) addElement(new ControlFrame(),"dataFrame")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("waitForReset","true")
				.setProperty("title","Observer Data")
				.setProperty("layout","VBOX")
				.setProperty("visible","showData")
				.setProperty("location","610,22")
				.setProperty("size","396,150")
				.getObject();
		elapsedTimeA = (JPanel) addElement(new ControlPanel(),"elapsedTimeA")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","dataFrame")
				.setProperty("layout","HBOX")
				.getObject();
		ptimeLabelA = (JLabel) addElement(new ControlLabel(),"ptimeLabelA")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","elapsedTimeA")
				.setProperty("text"," Elapsed Time for Observer A: ")
				.setProperty("foreground","blue")
				.getObject();
		// Bound to ptimeA with no format set, unlike aField and bValue, which use "0.00".
		ptimeValueA = (JTextField) addElement(new ControlParsedNumberField(),"ptimeValueA")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","elapsedTimeA")
				.setProperty("variable","ptimeA")
				.getObject();
		elapsedTimeB = (JPanel) addElement(new ControlPanel(),"elapsedTimeB")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","dataFrame")
				.setProperty("layout","HBOX")
				.getObject();
		ptimeLabelB = (JLabel) addElement(new ControlLabel(),"ptimeLabelB")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","elapsedTimeB")
				.setProperty("text","  Elapsed Time for Observer B: ")
				.setProperty("foreground","red")
				.getObject();
		ptimeValueB = (JTextField) addElement(new ControlParsedNumberField(),"ptimeValueB")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","elapsedTimeB")
				.setProperty("variable","ptimeB")
				.getObject();
		separationPanel = (JPanel) addElement(new ControlPanel(),"separationPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","dataFrame")
				.setProperty("layout","HBOX")
				.getObject();
		separationLabel = (JLabel) addElement(new ControlLabel(),"separationLabel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","separationPanel")
				.setProperty("text","                  Spatial Separation: ")
				.getObject();
		// Bound to the model's sep.
		separationValue = (JTextField) addElement(new ControlParsedNumberField(),"separationValue")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","separationPanel")
				.setProperty("variable","sep")
				.getObject();
	}

	/** Reset the elements to their initial property values */
	public void reset() {
		getElement("spacetimeFrame")
			.setProperty("title","Spacetime Frame")
			.setProperty("visible","true");
		getElement("spacetimeMenuBar")
			;
		getElement("optionsMenu")
			.setProperty("text","Options");
		getElement("showGrid")
			.setProperty("text","Show Coordinate Grid");
		getElement("showTrace")
			.setProperty("text","Show Observers\' Worldlines");
		getElement("showData")
			.setProperty("text","Show Observer Data");
		// These must match the literals in createControl exactly, or a reset would change the
		// camera and ranges from their starting view.
		getElement("spacetimePanel")
			.setProperty("minimumX","-6")
			.setProperty("maximumX","6")
			.setProperty("minimumY","-6")
			.setProperty("maximumY","6")
			.setProperty("minimumZ","-2")
			.setProperty("maximumZ","6")
			.setProperty("projectionMode","PERSPECTIVE_ON")
			.setProperty("cameraAzimuth","0.0")
			.setProperty("cameraAltitude","0.0")
			.setProperty("cameraFocusX","0.0")
			.setProperty("cameraFocusY","0.0")
			.setProperty("cameraFocusZ","0.0")
			.setProperty("cameraRotation","0.0")
			.setProperty("cameraDistanceToScreen","48.23999999999993")
			.setProperty("implementation","SIMPLE3D")
			.setProperty("decorationType","none")
			.setProperty("background","black");
		getElement("rotateX")
			;
		getElement("observerA")
			.setProperty("sizeX","0.2")
			.setProperty("sizeY","0.2")
			.setProperty("sizeZ","0.2")
			.setProperty("lineColor","blue")
			.setProperty("fillColor","blue");
		getElement("observerB")
			.setProperty("sizeX","0.2")
			.setProperty("sizeY","0.2")
			.setProperty("sizeZ","0.2")
			.setProperty("lineColor","red")
			.setProperty("fillColor","red");
		getElement("traceA")
			.setProperty("lineColor","blue")
			.setProperty("lineWidth","2");
		getElement("traceB")
			.setProperty("lineColor","red")
			.setProperty("lineWidth","2");
		// Radius and drawingLines are omitted because they are bound to R and showGrid rather than
		// constants.
		getElement("sphericalSpacetime")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","0")
			.setProperty("lineColor","GRAY")
			.setProperty("fillColor","LIGHTGRAY")
			.setProperty("resolution","40,40,40")
			.setProperty("depthFactor","1.1");
		getElement("bottomPanel")
			.setProperty("borderType","LOWERED_ETCHED");
		getElement("buttonPanel")
			.setProperty("borderType","LOWERED_BEVEL");
		getElement("playPauseButton")
			.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
			.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getElement("resetButton")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/initial.gif");
		getElement("timePanel")
			;
		getElement("timeLabel")
			.setProperty("text","            Time Coordinate: ")
			.setProperty("alignment","RIGHT");
		getElement("timeValue")
			.setProperty("columns","5");
		getElement("aPanel")
			;
		getElement("rAlabel")
			.setProperty("text","    r_A : ")
			.setProperty("foreground","blue");
		getElement("aField")
			.setProperty("format","0.00")
			.setProperty("columns","4");
		getElement("aSlider")
			;
		getElement("bPanel")
			;
		getElement("rBlabel")
			.setProperty("text","    r_B : ")
			.setProperty("foreground","red");
		getElement("bSlider")
			;
		getElement("bValue")
			.setProperty("format","0.00")
			.setProperty("columns","4");
		getElement("dataFrame")
			.setProperty("title","Observer Data");
		getElement("elapsedTimeA")
			;
		getElement("ptimeLabelA")
			.setProperty("text"," Elapsed Time for Observer A: ")
			.setProperty("foreground","blue");
		getElement("ptimeValueA")
			;
		getElement("elapsedTimeB")
			;
		getElement("ptimeLabelB")
			.setProperty("text","  Elapsed Time for Observer B: ")
			.setProperty("foreground","red");
		getElement("ptimeValueB")
			;
		getElement("separationPanel")
			;
		getElement("separationLabel")
			.setProperty("text","                  Spatial Separation: ");
		getElement("separationValue")
			;
  	// Lifts every hold so the next propagateValues sends all 18 model fields, even those that
  	// blockVariable had held back.
  	__t_canBeChanged__ = true;
  	__dt_canBeChanged__ = true;
  	__rA_canBeChanged__ = true;
  	__rB_canBeChanged__ = true;
  	__xA_canBeChanged__ = true;
  	__yA_canBeChanged__ = true;
  	__xB_canBeChanged__ = true;
  	__yB_canBeChanged__ = true;
  	__R_canBeChanged__ = true;
  	__zA_canBeChanged__ = true;
  	__zB_canBeChanged__ = true;
  	__sep_canBeChanged__ = true;
  	__ptimeA_canBeChanged__ = true;
  	__ptimeB_canBeChanged__ = true;
  	__t0_canBeChanged__ = true;
  	__showGrid_canBeChanged__ = true;
  	__showTrace_canBeChanged__ = true;
  	__showData_canBeChanged__ = true;
		// Called last, after the constants and flags have been restored.
		super.reset();
	}
}
