/*
 * Builds and maintains an EJS view for a Swing frame whose square drawing panel overlays two
 * nebula images, with a red arrow from the centre, a blue arrow, two numbered labels, a Blink
 * button, two number fields and a rotation slider. Eight model fields are mirrored into the view:
 * read copies one named variable from the view into the model, and propagateValues copies model
 * fields back out. Per-variable flags let blockVariable stop propagateValues from overwriting a
 * value until read or reset clears the block. The constructor links model and view, resets the
 * model, builds the controls on the event thread, and only then turns simulation updates and
 * listeners on.
 */
package users.berry.timberlake.astronomy.SpiralNebulaRotation_pkg;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementText;

/**
 * View bound to a single SpiralNebulaRotationSimulation and its SpiralNebulaRotation model. Each
 * of the eight mirrored variable names (show, lx, ly, length, dx, dy, dist, adjAngle) appears in
 * read, propagateValues, blockVariable, the constructor's addListener calls and a flag field.
 * Adding or renaming a variable means editing all of these together.
 */
class SpiralNebulaRotationView extends EjsControl implements View {
	/**
	 * Set once in the constructor. It supplies the play and pause state that propagateValues
	 * publishes.
	 */
	private SpiralNebulaRotationSimulation _simulation;
	/**
	 * The model whose public fields read writes and propagateValues reads. It is obtained by
	 * casting simulation.getModel(), so a simulation holding a different model type fails with a
	 * ClassCastException.
	 */
	private SpiralNebulaRotation _model;

// --------------------------
// Elements
// --------------------------

	public Component nebulaFrame;
	/**
	 * Public handles to the underlying Swing and drawing objects. They stay null until
	 * createControl runs, which happens inside the constructor, so they are set once construction
	 * returns.
	 */
	public DrawingPanel2D nebulaPanel;
	public ElementImage nebula;
	public ElementText firstLabel;
	public ElementImage bigRotation;
	public ElementArrow distanceFromCenter;
	public ElementText secondLabel;
	public ElementArrow displacement;
	public JPanel bottomPanel;
	public JPanel controlPanel;
	public JButton blinkButton;
	public JLabel lengthLabel;
	public JTextField lengthValue;
	public JLabel distanceLabel;
	public JTextField distanceValue;
	public JPanel sliderPanel;
	public JLabel sliderLabel;
	public JSliderDouble rotationSlider;

// --------------------------
// Variables
// --------------------------

	private boolean __show_canBeChanged__ = true;
	private boolean __lx_canBeChanged__ = true;
	private boolean __ly_canBeChanged__ = true;
	private boolean __length_canBeChanged__ = true;
	private boolean __dx_canBeChanged__ = true;
	private boolean __dy_canBeChanged__ = true;
	private boolean __dist_canBeChanged__ = true;
	private boolean __adjAngle_canBeChanged__ = true;

// --------------------------
// Constructor
// --------------------------

	public SpiralNebulaRotationView(SpiralNebulaRotationSimulation simulation, String _windowName, java.awt.Frame _frame) {
		super(simulation,_windowName,_frame);
		_simulation = simulation;
		_model = (SpiralNebulaRotation)simulation.getModel();
		_model._view= this; // Sets the variable "_model._view" -- needed to allow access to each other
		// Registering these objects under the names "_simulation" and "_model" gives property
		// strings such as "_model._method_for_blinkButton_action()" and
		// "%_model._method_for_bigRotation_transformation()%" something to refer to.
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// The model is reset before initialize and the first update, so the values copied into the
		// view come from a freshly reset model.
		_model._resetModel();
		initialize();
		// Simulation updates stay off while the view is being assembled. They are switched back on
		// only after the controls exist and a second update has run.
		setUpdateSimulation(false);
		// When the jnlp.codebase property is absent, new URL(null) throws. The exception is
		// swallowed, so the user codebase is simply left unset outside a JNLP launch.
		try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) {};
		update();
		// Controls must be built on the event dispatch thread. invokeAndWait blocks until
		// createControl has finished, so the menu entries and the following update see every
		// element already in place.
		if (javax.swing.SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else try {
				javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
					public void run() { createControl(); }
				});
			} catch (java.lang.reflect.InvocationTargetException exc) {
				exc.printStackTrace();
			} catch (InterruptedException exc) {
				exc.printStackTrace();
			}
		// This second update runs after the elements exist, so their bound properties receive the
		// current model values.
		addElementsMenuEntries();
		update();
		setUpdateSimulation(true);
		// Listeners are registered last, once every element is bound. Each name must match one
		// handled in read and blockVariable.
		addListener("show");
		addListener("lx");
		addListener("ly");
		addListener("length");
		addListener("dx");
		addListener("dy");
		addListener("dist");
		addListener("adjAngle");
	} // end of SpiralNebulaRotationView constructor

	/**
	 * Empty: no bulk copy is done here, and variables are transferred one at a time by
	 * read(String).
	 */
	public void read() {
	}

	/**
	 * Copies the named view variable into the matching model field and lifts any block on it. The
	 * checks are separate ifs, but the names are distinct, so at most one matches; an unknown or
	 * null name changes nothing. For example, read("adjAngle") stores the view's adjAngle double
	 * into _model.adjAngle and sets its flag back to true.
	 */
	public void read(String _variable) {
		if("show".equals(_variable)) {
			_model.show = getBoolean("show");
			__show_canBeChanged__ = true;
		}
		if("lx".equals(_variable)) {
			_model.lx = getDouble("lx");
			__lx_canBeChanged__ = true;
		}
		if("ly".equals(_variable)) {
			_model.ly = getDouble("ly");
			__ly_canBeChanged__ = true;
		}
		if("length".equals(_variable)) {
			_model.length = getDouble("length");
			__length_canBeChanged__ = true;
		}
		if("dx".equals(_variable)) {
			_model.dx = getDouble("dx");
			__dx_canBeChanged__ = true;
		}
		if("dy".equals(_variable)) {
			_model.dy = getDouble("dy");
			__dy_canBeChanged__ = true;
		}
		if("dist".equals(_variable)) {
			_model.dist = getDouble("dist");
			__dist_canBeChanged__ = true;
		}
		if("adjAngle".equals(_variable)) {
			_model.adjAngle = getDouble("adjAngle");
			__adjAngle_canBeChanged__ = true;
		}
	} // end of read method

	/**
	 * _isPlaying and _isPaused are always sent. Each model field is sent only while its flag is
	 * true, so a variable blocked by blockVariable keeps whatever value the view holds until read
	 * or reset re-enables it.
	 */
	public void propagateValues() {
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		if (__show_canBeChanged__)
			 setValue("show", _model.show);
		if (__lx_canBeChanged__)
			 setValue("lx", _model.lx);
		if (__ly_canBeChanged__)
			 setValue("ly", _model.ly);
		if (__length_canBeChanged__)
			 setValue("length", _model.length);
		if (__dx_canBeChanged__)
			 setValue("dx", _model.dx);
		if (__dy_canBeChanged__)
			 setValue("dy", _model.dy);
		if (__dist_canBeChanged__)
			 setValue("dist", _model.dist);
		if (__adjAngle_canBeChanged__)
			 setValue("adjAngle", _model.adjAngle);
	} // end of propagateValues method

	/**
	 * Marks a variable so propagateValues stops overwriting it. An unknown name is ignored, and
	 * repeated calls have no further effect.
	 */
	public void blockVariable(String _variable) {
		if("show".equals(_variable)) {
			__show_canBeChanged__ = false;
		}
		if("lx".equals(_variable)) {
			__lx_canBeChanged__ = false;
		}
		if("ly".equals(_variable)) {
			__ly_canBeChanged__ = false;
		}
		if("length".equals(_variable)) {
			__length_canBeChanged__ = false;
		}
		if("dx".equals(_variable)) {
			__dx_canBeChanged__ = false;
		}
		if("dy".equals(_variable)) {
			__dy_canBeChanged__ = false;
		}
		if("dist".equals(_variable)) {
			__dist_canBeChanged__ = false;
		}
		if("adjAngle".equals(_variable)) {
			__adjAngle_canBeChanged__ = false;
		}
	} // end of blockVariable method

	/**
	 * Elements are added parents first, because children name their container through the "parent"
	 * property. For example, nebulaFrame comes before nebulaPanel, which comes before the images
	 * and arrows placed on it. Properties given a variable name such as "dx", "show" or "adjAngle"
	 * are bound to those view variables rather than taken as constants.
	 */
	private void createControl() {
		// A hidden 100 by 100 frame, added before the visible frame.
		addElement(new ControlFrame(), "_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");
		nebulaFrame = (Component)addElement(new ControlFrame(), "nebulaFrame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("waitForReset","true")
			.setProperty("title","Nebula Frame")
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("location","4,22")
			.setProperty("size","527,531")
			.getObject();
		// Autoscale is off and both axes run from -1 to 1 with square scaling. The 2.5-wide images
		// therefore extend past the visible area by 0.25 on each side.
		nebulaPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(), "nebulaPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","nebulaFrame")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","-1.0")
			.setProperty("maximumX","1.0")
			.setProperty("minimumY","-1.0")
			.setProperty("maximumY","1.0")
			.setProperty("square","true")
			.getObject();
		nebula = (ElementImage)addElement(new ControlImage2D(), "nebula")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","nebulaPanel")
			.setProperty("y","-0.02")
			.setProperty("sizeX","2.5")
			.setProperty("sizeY","2.5")
			.setProperty("imageFile","./SpiralNebulaRotation/m101_1.jpg")
			.getObject();
		firstLabel = (ElementText)addElement(new ControlText2D(), "firstLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","nebulaPanel")
			.setProperty("x","0.75")
			.setProperty("y","0.75")
			.setProperty("sizeX","0.05")
			.setProperty("sizeY","0.1")
			.setProperty("text","1")
			.setProperty("lineColor","Blue")
			.setProperty("fillColor","Blue")
			.getObject();
		// Drawn over the first image at the same position and size. Its rotation comes from the
		// model's transformation method, and it is visible only while show is true.
		bigRotation = (ElementImage)addElement(new ControlImage2D(), "bigRotation")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","nebulaPanel")
			.setProperty("x","0")
			.setProperty("y","-0.02")
			.setProperty("sizeX","2.5")
			.setProperty("sizeY","2.5")
			.setProperty("transformation","%_model._method_for_bigRotation_transformation()%")
			.setProperty("visible","show")
			.setProperty("imageFile","./SpiralNebulaRotation/m101_2.jpg")
			.getObject();
		// The red arrow starts at the panel origin, and its components are the bound variables dx
		// and dy. A value of dx = 0.3, dy = 0.4 draws an arrow from (0,0) to (0.3,0.4).
		distanceFromCenter = (ElementArrow)addElement(new ControlArrow2D(), "distanceFromCenter")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","nebulaPanel")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("sizeX","dx")
			.setProperty("sizeY","dy")
			.setProperty("enabledPosition","ENABLED_ANY")
			.setProperty("enabledSize","ENABLED_ANY")
			.setProperty("lineColor","red")
			.setProperty("fillColor","red")
			.getObject();
		// Placed at exactly the same point as firstLabel. While show is true the "2" is drawn over
		// the "1", and when show is false only the "1" remains.
		secondLabel = (ElementText)addElement(new ControlText2D(), "secondLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","nebulaPanel")
			.setProperty("x","0.75")
			.setProperty("y","0.75")
			.setProperty("sizeX","0.05")
			.setProperty("sizeY","0.1")
			.setProperty("visible","show")
			.setProperty("text","2")
			.setProperty("lineColor","Blue")
			.setProperty("fillColor","Blue")
			.getObject();
		// The blue arrow starts at (0.5, 0), and its components are lx and ly. Its tip therefore
		// lies at (0.5 + lx, ly).
		displacement = (ElementArrow)addElement(new ControlArrow2D(), "displacement")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","nebulaPanel")
			.setProperty("x","0.5")
			.setProperty("y","0")
			.setProperty("sizeX","lx")
			.setProperty("sizeY","ly")
			.setProperty("enabledPosition","ENABLED_ANY")
			.setProperty("enabledSize","ENABLED_ANY")
			.setProperty("lineColor","BLUE")
			.setProperty("fillColor","BLUE")
			.getObject();
		bottomPanel = (JPanel)addElement(new ControlPanel(), "bottomPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","nebulaFrame")
			.setProperty("layout","border")
			.getObject();
		controlPanel = (JPanel)addElement(new ControlPanel(), "controlPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","bottomPanel")
			.setProperty("layout","FLOW:center,0,0")
			.setProperty("borderType","LOWERED_ETCHED")
			.getObject();
		// Clicking runs the model's blink method, then updateAfterModelAction() as the second
		// action, like every other element here.
		blinkButton = (JButton)addElement(new ControlButton(), "blinkButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","controlPanel")
			.setProperty("text","Blink")
			.setProperty("action","_model._method_for_blinkButton_action()")
			.setProperty("tooltip","Blink\" between the two images of the nebula.")
			.getObject();
		lengthLabel = (JLabel)addElement(new ControlLabel(), "lengthLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","controlPanel")
			.setProperty("text","  Displacement: ")
			.setProperty("foreground","blue")
			.setProperty("tooltip","Length of the (blue) displacement vector (in arbitrary units).")
			.getObject();
		// Shows the bound variable length, and distanceValue below does the same for dist. Neither
		// field is linked here to the arrows' component variables.
		lengthValue = (JTextField)addElement(new ControlParsedNumberField(), "lengthValue")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","controlPanel")
			.setProperty("variable","length")
			.setProperty("tooltip","Length of the (blue) displacement vector (in arbitrary units).")
			.getObject();
		distanceLabel = (JLabel)addElement(new ControlLabel(), "distanceLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","controlPanel")
			.setProperty("text","   Distance from Center: ")
			.setProperty("foreground","red")
			.setProperty("tooltip","Length of the (red) position vector (in arbitrary units).")
			.getObject();
		distanceValue = (JTextField)addElement(new ControlParsedNumberField(), "distanceValue")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","controlPanel")
			.setProperty("variable","dist")
			.setProperty("tooltip","Length of the (red) position vector (in arbitrary units).")
			.getObject();
		sliderPanel = (JPanel)addElement(new ControlPanel(), "sliderPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","bottomPanel")
			.setProperty("layout","border")
			.getObject();
		sliderLabel = (JLabel)addElement(new ControlLabel(), "sliderLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","sliderPanel")
			.setProperty("text"," Rotate Second Image to Align 'Stars':  ")
			.getObject();
		// Edits adjAngle between -0.3 and 0.3. The slider is enabled only while show is true, so
		// it can be moved only when the second image is showing.
		rotationSlider = (JSliderDouble)addElement(new ControlSlider(), "rotationSlider")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","sliderPanel")
			.setProperty("variable","adjAngle")
			.setProperty("minimum","-0.3")
			.setProperty("maximum","0.3")
			.setProperty("enabled","show")
			.getObject();
	} // end of createControl method

	/** reset method */
	public void reset() {
		// Restores only the constant properties set in createControl. Properties bound to
		// variables, such as arrow sizes, visibility, the transformation and the field and slider
		// variables, are left out because they follow their variables.
		getElement("nebulaFrame").setProperty("title","Nebula Frame")
			.setProperty("visible","true");
		getElement("nebulaPanel").setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","-1.0")
			.setProperty("maximumX","1.0")
			.setProperty("minimumY","-1.0")
			.setProperty("maximumY","1.0")
			.setProperty("square","true");
		getElement("nebula").setProperty("y","-0.02")
			.setProperty("sizeX","2.5")
			.setProperty("sizeY","2.5")
			.setProperty("imageFile","./SpiralNebulaRotation/m101_1.jpg");
		getElement("firstLabel").setProperty("x","0.75")
			.setProperty("y","0.75")
			.setProperty("sizeX","0.05")
			.setProperty("sizeY","0.1")
			.setProperty("text","1")
			.setProperty("lineColor","Blue")
			.setProperty("fillColor","Blue");
		getElement("bigRotation").setProperty("x","0")
			.setProperty("y","-0.02")
			.setProperty("sizeX","2.5")
			.setProperty("sizeY","2.5")
			.setProperty("imageFile","./SpiralNebulaRotation/m101_2.jpg");
		getElement("distanceFromCenter").setProperty("x","0")
			.setProperty("y","0")
			.setProperty("enabledPosition","ENABLED_ANY")
			.setProperty("enabledSize","ENABLED_ANY")
			.setProperty("lineColor","red")
			.setProperty("fillColor","red");
		getElement("secondLabel").setProperty("x","0.75")
			.setProperty("y","0.75")
			.setProperty("sizeX","0.05")
			.setProperty("sizeY","0.1")
			.setProperty("text","2")
			.setProperty("lineColor","Blue")
			.setProperty("fillColor","Blue");
		getElement("displacement").setProperty("x","0.5")
			.setProperty("y","0")
			.setProperty("enabledPosition","ENABLED_ANY")
			.setProperty("enabledSize","ENABLED_ANY")
			.setProperty("lineColor","BLUE")
			.setProperty("fillColor","BLUE");
		getElement("bottomPanel");
		getElement("controlPanel").setProperty("borderType","LOWERED_ETCHED");
		getElement("blinkButton").setProperty("text","Blink");
		getElement("lengthLabel").setProperty("text","  Displacement: ")
			.setProperty("foreground","blue")
			.setProperty("tooltip","Length of the (blue) displacement vector (in arbitrary units).");
		getElement("lengthValue").setProperty("tooltip","Length of the (blue) displacement vector (in arbitrary units).");
		getElement("distanceLabel").setProperty("text","   Distance from Center: ")
			.setProperty("foreground","red")
			.setProperty("tooltip","Length of the (red) position vector (in arbitrary units).");
		getElement("distanceValue").setProperty("tooltip","Length of the (red) position vector (in arbitrary units).");
		getElement("sliderPanel");
		getElement("sliderLabel").setProperty("text"," Rotate Second Image to Align 'Stars':  ");
		getElement("rotationSlider").setProperty("minimum","-0.3")
			.setProperty("maximum","0.3");
		// Clearing every block here means the next propagateValues pushes all eight model values
		// into the view again.
		__show_canBeChanged__ = true;
		__lx_canBeChanged__ = true;
		__ly_canBeChanged__ = true;
		__length_canBeChanged__ = true;
		__dx_canBeChanged__ = true;
		__dy_canBeChanged__ = true;
		__dist_canBeChanged__ = true;
		__adjAngle_canBeChanged__ = true;
		// The superclass reset runs last, after the element properties and flags have been
		// restored.
		super.reset();
	} // end of reset() method

} // end of SpiralNebulaRotationView class
