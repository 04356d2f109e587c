/*
 * Connects the DailyRotation model to an EJS control tree of two drawing frames and a row of Swing
 * controls. The constructor links model and view to each other and resets the model. It then
 * builds every element on the Swing event thread and registers each model variable by name with
 * addListener. Values move both ways by name: propagateValues pushes model fields into the
 * controls unless that variable's flag is cleared, read(String) copies a changed control value
 * back into the model and sets the flag again, and blockVariable clears it. reset restores
 * constant element properties and sets every flag back to true.
 */
package users.berry.timberlake.astronomy.DailyRotation_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.Set;

/**
 * Keeps typed references to the created widgets, so other code can reach the Swing and drawing
 * objects directly instead of looking them up by element name.
 */
class DailyRotationView extends EjsControl implements View {
	/**
	 * Set once in the constructor; supplies the play and pause state and the translated strings
	 * used for titles, labels and image paths.
	 */
	private DailyRotationSimulation _simulation=null;
	/**
	 * The model whose public fields read(String) writes and propagateValues reads, directly by
	 * field name.
	 */
	private DailyRotation           _model=null;

	// Public variables which reference to EJS elements and the reset function
	public Component drawingFrame;
	/**
	 * Each public element field here is assigned in createControl by casting the element's
	 * getObject() result, so it stays null until that method has run.
	 */
	public DrawingPanel2D drawingPanel;
	/**
	 * Segment-style arrow anchored at the origin of the first panel; its x and y extents come from
	 * model methods.
	 */
	public InteractiveArrow Erad;
	/**
	 * Particle at the origin whose sizes come from model methods; the black text E is drawn at the
	 * same point.
	 */
	public InteractiveParticle Earth;
	/**
	 * Segment whose position and extents all come from model methods, so it can move with the
	 * model state.
	 */
	public InteractiveArrow horizon;
	public InteractiveText CS;
	public InteractiveText E;
	/**
	 * Set of 100 shapes placed from the xst and yst arrays and sized from rst.
	 */
	public Set stars;
	/**
	 * Single magenta shape placed at the model's xs and ys values.
	 */
	public ElementShape specialStar;
	public JPanel bottomPanel;
	public JPanel buttonsPanel;
	public JButton startStopButton;
	public JButton resetButton;
	public JPanel boxPanel;
	public JRadioButton earthMovesRadio;
	public JRadioButton starsMoveRadio;
	/**
	 * Second frame holding the strip panel that plots stars by longitude and latitude.
	 */
	public Component drawingFrame2;
	public DrawingPanel2D drawingPanel2;
	/**
	 * Second star set, plotted from lngst and latst instead of xst and yst, with the same rst
	 * sizes.
	 */
	public Set skyViewStars;
	/**
	 * Magenta counterpart of specialStar in the second panel, placed at lngs on the line y = 0.
	 */
	public ElementShape skyViewSpecial;
	public InteractiveText West;
	/**
	 * Green marker on the line y = 0 of the second panel; its x position comes from a model
	 * method.
	 */
	public InteractiveArrow WestARrow;

	// Constructor
	public DailyRotationView(DailyRotationSimulation _simulationPar, String _name, Frame _frame) {
		// Java requires the superclass constructor first; it receives the simulation, the view
		// name and the owner frame.
		super(_simulationPar, _name, _frame);
		_simulation = _simulationPar;
		// The cast assumes getModel returns a DailyRotation; any other model class would fail here
		// with a ClassCastException.
		_model = (DailyRotation) _simulation.getModel(); // We know the real class 
		// Back-reference so the model can reach this view.
		_model._view = this;
		// These target names match the prefixes used in the action and property strings of
		// createControl, such as "_model._method_for_resetButton_action()".
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// The model is reset before the first update, so the values read and pushed below are the
		// reset values.
		_model._resetModel();

		initialize();
		// Block updates to the simulation until finished with this construction
		setUpdateSimulation(false);
	
		// Use the jnlp codebase, if there is one
		try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception ex) { /* ignore */ }
			
		// This first update runs before createControl, so the elements created there do not exist
		// yet to receive values.
		update(); // Calls "inner" functions and reads the values from the model
	
		// Create the views
	  if (SwingUtilities.isEventDispatchThread())
	  	createControl();
	  else try {
	  	// invokeAndWait blocks until createControl finishes on the event thread, so the element
	  	// fields are set before the code below runs; if creation throws, the stack trace is
	  	// printed and construction continues with those fields possibly null.
	  	SwingUtilities.invokeAndWait (new Runnable() {
	  		public void run () { createControl(); }
	  	});
	  } catch (InvocationTargetException exc) { exc.printStackTrace();
	  } catch (InterruptedException exc) { exc.printStackTrace();
	  }

	  // Runs only after the elements exist, since it works on the elements that createControl
	  // added.
	  addElementsMenuEntries();
		
		// Second update, now reaching the created elements, so they show the model's reset state.
		update(); // Calls "inner" functions and reads the values from the model

		// Enable updates to the simulation if needed
		setUpdateSimulation(true);
	
		// Add listeners to the corresponding variables
		addListener("rcs");
		// Each name listed here also has a branch in read(String), propagateValues and
		// blockVariable, a flag field, and a reset line; adding a variable means adding it in all
		// of these places.
		addListener("wE");
		addListener("t");
		addListener("dt");
		addListener("theta");
		addListener("rE");
		addListener("xE");
		addListener("yE");
		addListener("xh");
		addListener("yh");
		addListener("xst");
		addListener("yst");
		addListener("rst");
		addListener("thst");
		addListener("latst");
		addListener("lngst");
		addListener("xs");
		addListener("thetas");
		addListener("lngs");
		// The only boolean variable; read(String) fetches it with getBoolean, and earthMovesRadio
		// is bound to it by name.
		addListener("earthMoves");
		addListener("angE");
		addListener("angH");
		addListener("ys");
	}
	/**
	 * No bulk read is done; values reach the model only through read(String), one variable at a
	 * time.
	 */
	public void read () {
	}
	/**
	 * The names are tested one after another without else; since they are all distinct, at most
	 * one branch runs, and an unknown name changes nothing.
	 */
	public void read (final String _name) {
		if ("rcs".equals(_name)) {
			// Each branch also sets the variable's flag back to true, which undoes a blockVariable
			// call so propagateValues writes that variable again.
			_model.rcs = getDouble("rcs");
			__rcs_canBeChanged__ = true;
		}
		if ("wE".equals(_name)) {
			_model.wE = getDouble("wE");
			__wE_canBeChanged__ = true;
		}
		if ("t".equals(_name)) {
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
		if ("dt".equals(_name)) {
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		if ("theta".equals(_name)) {
			_model.theta = getDouble("theta");
			__theta_canBeChanged__ = true;
		}
		if ("rE".equals(_name)) {
			_model.rE = getDouble("rE");
			__rE_canBeChanged__ = true;
		}
		if ("xE".equals(_name)) {
			_model.xE = getDouble("xE");
			__xE_canBeChanged__ = true;
		}
		if ("yE".equals(_name)) {
			_model.yE = getDouble("yE");
			__yE_canBeChanged__ = true;
		}
		if ("xh".equals(_name)) {
			_model.xh = getDouble("xh");
			__xh_canBeChanged__ = true;
		}
		if ("yh".equals(_name)) {
			_model.yh = getDouble("yh");
			__yh_canBeChanged__ = true;
		}
		if ("xst".equals(_name)) {
			// Array values are copied element by element into the model's existing array rather
			// than replacing it, so the model keeps the same array object.
			double[] _tmp = (double[]) getValue("xst").getObject();
			int length = _tmp.length;
			// The copy length is the smaller of the two lengths: a 120-element control array fills
			// only the model's 100 slots, and an 80-element one leaves model entries 80 to 99
			// unchanged.
			if (length>_model.xst.length) length = _model.xst.length;
			for (int i=0; i<length; i++) {
				_model.xst[i] = _tmp[i];
			}
			__xst_canBeChanged__ = true;
		}
		if ("yst".equals(_name)) {
			double[] _tmp = (double[]) getValue("yst").getObject();
			int length = _tmp.length;
			if (length>_model.yst.length) length = _model.yst.length;
			for (int i=0; i<length; i++) {
				_model.yst[i] = _tmp[i];
			}
			__yst_canBeChanged__ = true;
		}
		if ("rst".equals(_name)) {
			// rst feeds sizeX and sizeY of both star sets, so a change here resizes the stars in
			// both panels.
			double[] _tmp = (double[]) getValue("rst").getObject();
			int length = _tmp.length;
			if (length>_model.rst.length) length = _model.rst.length;
			for (int i=0; i<length; i++) {
				_model.rst[i] = _tmp[i];
			}
			__rst_canBeChanged__ = true;
		}
		if ("thst".equals(_name)) {
			double[] _tmp = (double[]) getValue("thst").getObject();
			int length = _tmp.length;
			if (length>_model.thst.length) length = _model.thst.length;
			for (int i=0; i<length; i++) {
				_model.thst[i] = _tmp[i];
			}
			__thst_canBeChanged__ = true;
		}
		if ("latst".equals(_name)) {
			double[] _tmp = (double[]) getValue("latst").getObject();
			int length = _tmp.length;
			if (length>_model.latst.length) length = _model.latst.length;
			for (int i=0; i<length; i++) {
				_model.latst[i] = _tmp[i];
			}
			__latst_canBeChanged__ = true;
		}
		if ("lngst".equals(_name)) {
			double[] _tmp = (double[]) getValue("lngst").getObject();
			int length = _tmp.length;
			if (length>_model.lngst.length) length = _model.lngst.length;
			for (int i=0; i<length; i++) {
				_model.lngst[i] = _tmp[i];
			}
			__lngst_canBeChanged__ = true;
		}
		if ("xs".equals(_name)) {
			_model.xs = getDouble("xs");
			__xs_canBeChanged__ = true;
		}
		if ("thetas".equals(_name)) {
			_model.thetas = getDouble("thetas");
			__thetas_canBeChanged__ = true;
		}
		if ("lngs".equals(_name)) {
			_model.lngs = getDouble("lngs");
			__lngs_canBeChanged__ = true;
		}
		if ("earthMoves".equals(_name)) {
			// getBoolean is used because earthMoves is the only boolean variable; every other
			// scalar is read with getDouble.
			_model.earthMoves = getBoolean("earthMoves");
			__earthMoves_canBeChanged__ = true;
		}
		if ("angE".equals(_name)) {
			_model.angE = getDouble("angE");
			__angE_canBeChanged__ = true;
		}
		if ("angH".equals(_name)) {
			_model.angH = getDouble("angH");
			__angH_canBeChanged__ = true;
		}
		if ("ys".equals(_name)) {
			_model.ys = getDouble("ys");
			__ys_canBeChanged__ = true;
		}
	}

	// Propagate variables to other objects
	public void propagateValues () {
		// _isPlaying and _isPaused are not model fields; they are refreshed from the simulation on
		// every call, so startStopButton, which is bound to _isPaused, follows the running state.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());

		// Each write is guarded by its flag, so while a variable is blocked the model value does
		// not overwrite what the control currently holds.
		if (__rcs_canBeChanged__) setValue("rcs",_model.rcs);
		if (__wE_canBeChanged__) setValue("wE",_model.wE);
		if (__t_canBeChanged__) setValue("t",_model.t);
		if (__dt_canBeChanged__) setValue("dt",_model.dt);
		if (__theta_canBeChanged__) setValue("theta",_model.theta);
		if (__rE_canBeChanged__) setValue("rE",_model.rE);
		if (__xE_canBeChanged__) setValue("xE",_model.xE);
		if (__yE_canBeChanged__) setValue("yE",_model.yE);
		if (__xh_canBeChanged__) setValue("xh",_model.xh);
		if (__yh_canBeChanged__) setValue("yh",_model.yh);
		// Arrays are passed as the model's own array references; read(String) later copies back
		// into these same arrays.
		if (__xst_canBeChanged__) setValue("xst",_model.xst);
		if (__yst_canBeChanged__) setValue("yst",_model.yst);
		if (__rst_canBeChanged__) setValue("rst",_model.rst);
		if (__thst_canBeChanged__) setValue("thst",_model.thst);
		if (__latst_canBeChanged__) setValue("latst",_model.latst);
		if (__lngst_canBeChanged__) setValue("lngst",_model.lngst);
		if (__xs_canBeChanged__) setValue("xs",_model.xs);
		if (__thetas_canBeChanged__) setValue("thetas",_model.thetas);
		if (__lngs_canBeChanged__) setValue("lngs",_model.lngs);
		if (__earthMoves_canBeChanged__) setValue("earthMoves",_model.earthMoves);
		if (__angE_canBeChanged__) setValue("angE",_model.angE);
		if (__angH_canBeChanged__) setValue("angH",_model.angH);
		if (__ys_canBeChanged__) setValue("ys",_model.ys);
	}

	// Stops propagating the model value of the given variable until it is read back
	public void blockVariable (final String _name) {
		// Clearing a flag suppresses only that variable in propagateValues until read(String) or
		// reset sets it true again; unknown names change nothing.
		if ("rcs".equals(_name)) __rcs_canBeChanged__ = false;
		if ("wE".equals(_name)) __wE_canBeChanged__ = false;
		if ("t".equals(_name)) __t_canBeChanged__ = false;
		if ("dt".equals(_name)) __dt_canBeChanged__ = false;
		if ("theta".equals(_name)) __theta_canBeChanged__ = false;
		if ("rE".equals(_name)) __rE_canBeChanged__ = false;
		if ("xE".equals(_name)) __xE_canBeChanged__ = false;
		if ("yE".equals(_name)) __yE_canBeChanged__ = false;
		if ("xh".equals(_name)) __xh_canBeChanged__ = false;
		if ("yh".equals(_name)) __yh_canBeChanged__ = false;
		if ("xst".equals(_name)) __xst_canBeChanged__ = false;
		if ("yst".equals(_name)) __yst_canBeChanged__ = false;
		if ("rst".equals(_name)) __rst_canBeChanged__ = false;
		if ("thst".equals(_name)) __thst_canBeChanged__ = false;
		if ("latst".equals(_name)) __latst_canBeChanged__ = false;
		if ("lngst".equals(_name)) __lngst_canBeChanged__ = false;
		if ("xs".equals(_name)) __xs_canBeChanged__ = false;
		if ("thetas".equals(_name)) __thetas_canBeChanged__ = false;
		if ("lngs".equals(_name)) __lngs_canBeChanged__ = false;
		if ("earthMoves".equals(_name)) __earthMoves_canBeChanged__ = false;
		if ("angE".equals(_name)) __angE_canBeChanged__ = false;
		if ("angH".equals(_name)) __angH_canBeChanged__ = false;
		if ("ys".equals(_name)) __ys_canBeChanged__ = false;
	}

	// Private fields that control the change of some variables
	private boolean __rcs_canBeChanged__ = true;
	private boolean __wE_canBeChanged__ = true;
	private boolean __t_canBeChanged__ = true;
	private boolean __dt_canBeChanged__ = true;
	private boolean __theta_canBeChanged__ = true;
	private boolean __rE_canBeChanged__ = true;
	private boolean __xE_canBeChanged__ = true;
	private boolean __yE_canBeChanged__ = true;
	private boolean __xh_canBeChanged__ = true;
	private boolean __yh_canBeChanged__ = true;
	private boolean __xst_canBeChanged__ = true;
	private boolean __yst_canBeChanged__ = true;
	private boolean __rst_canBeChanged__ = true;
	private boolean __thst_canBeChanged__ = true;
	private boolean __latst_canBeChanged__ = true;
	private boolean __lngst_canBeChanged__ = true;
	private boolean __xs_canBeChanged__ = true;
	private boolean __thetas_canBeChanged__ = true;
	private boolean __lngs_canBeChanged__ = true;
	private boolean __earthMoves_canBeChanged__ = true;
	private boolean __angE_canBeChanged__ = true;
	private boolean __angH_canBeChanged__ = true;
	private boolean __ys_canBeChanged__ = true;
	/**
	 * Re-applies the constant properties given in createControl; properties bound to variables or
	 * to model methods, such as the star positions, are not set here.
	 */
	public void reset() {
		// The title goes through translateString with "Frame" as the fallback, the same call
		// createControl uses.
		getElement("drawingFrame").setProperty("title",_simulation.translateString("View.drawingFrame.title",  "Frame") ).setProperty("visible","true");
		getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("background","black");
		getElement("Erad").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","white");
		getElement("Earth").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("secondaryColor","blue").setProperty("color","blue");
		getElement("horizon").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","green");
		getElement("CS").setProperty("y","0").setProperty("enabled","true").setProperty("text",_simulation.translateString("View.CS.text",  "CS") ).setProperty("color","white");
		getElement("E").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("text",_simulation.translateString("View.E.text",  "E") ).setProperty("color","black");
		// The element count of 100 repeats the value set in createControl, and the scales of 50
		// likewise.
		getElement("stars").setProperty("numberOfElements","100").setProperty("scalex","50").setProperty("scaley","50").setProperty("lineColor","white").setProperty("fillColor","white");
		getElement("specialStar").setProperty("sizeX","0.05").setProperty("sizeY","0.05").setProperty("scalex","50").setProperty("scaley","50").setProperty("lineColor","MAGENTA").setProperty("fillColor","MAGENTA");
		getElement("bottomPanel");
		getElement("buttonsPanel");
		getElement("startStopButton").setProperty("imageOn",_simulation.translateString("View.startStopButton.imageOn",  "\"/org/opensourcephysics/resources/controls/images/play.gif\"") ).setProperty("imageOff",_simulation.translateString("View.startStopButton.imageOff",  "\"/org/opensourcephysics/resources/controls/images/pause.gif\"") );
		getElement("resetButton").setProperty("image",_simulation.translateString("View.resetButton.image",  "\"/org/opensourcephysics/resources/controls/images/reset.gif\"") );
		getElement("boxPanel");
		getElement("earthMovesRadio").setProperty("selected","true").setProperty("text",_simulation.translateString("View.earthMovesRadio.text",  "\"Rotating Earth\"") ).setProperty("alignment","CENTER");
		getElement("starsMoveRadio").setProperty("text",_simulation.translateString("View.starsMoveRadio.text",  "\"Rotating Stars\"") ).setProperty("alignment","CENTER");
		getElement("drawingFrame2").setProperty("title",_simulation.translateString("View.drawingFrame2.title",  "Frame") ).setProperty("visible","true").setProperty("resizable","true");
		getElement("drawingPanel2").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("background","black");
		getElement("skyViewStars").setProperty("numberOfElements","100").setProperty("scalex","0.5").setProperty("scaley","1.7").setProperty("lineColor","white").setProperty("fillColor","white");
		getElement("skyViewSpecial").setProperty("y","0").setProperty("sizeX","0.05").setProperty("sizeY","0.05").setProperty("scalex",".5").setProperty("scaley","1.7").setProperty("lineColor","MAGENTA").setProperty("fillColor","MAGENTA");
		getElement("West").setProperty("y","0").setProperty("enabled","true").setProperty("text",_simulation.translateString("View.West.text",  "West") ).setProperty("color","green");
		getElement("WestARrow").setProperty("y","0").setProperty("sizex","0.2").setProperty("sizey","0").setProperty("enabled","true").setProperty("color","green").setProperty("secondaryColor","green");
		// All flags are set true before super.reset, so no variable stays blocked after a reset.
		__rcs_canBeChanged__ = true;
		__wE_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__theta_canBeChanged__ = true;
		__rE_canBeChanged__ = true;
		__xE_canBeChanged__ = true;
		__yE_canBeChanged__ = true;
		__xh_canBeChanged__ = true;
		__yh_canBeChanged__ = true;
		__xst_canBeChanged__ = true;
		__yst_canBeChanged__ = true;
		__rst_canBeChanged__ = true;
		__thst_canBeChanged__ = true;
		__latst_canBeChanged__ = true;
		__lngst_canBeChanged__ = true;
		__xs_canBeChanged__ = true;
		__thetas_canBeChanged__ = true;
		__lngs_canBeChanged__ = true;
		__earthMoves_canBeChanged__ = true;
		__angE_canBeChanged__ = true;
		__angH_canBeChanged__ = true;
		__ys_canBeChanged__ = true;
		// Called last, after the properties and flags are restored.
		super.reset();
	}

	// Creates all the views
  
	private void createControl() {
		// Hidden frame added first: visible is false, size is 100 by 100, and it has no children
		// in this method.
		addElement(new ControlFrame(),"_TOP_SECRET_").
		setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
	
		// Every element receives the same second action, updateAfterModelAction(). This main frame
		// is the only one with exit set; its size string goes through translateString.
		drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").
		setProperty("exit","true").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.drawingFrame.title",  "Frame") ).setProperty("layout","border").setProperty("visible","true").setProperty("location","4,43").setProperty("size",_simulation.translateString("View.drawingFrame.size",  "\"572,516\"") ).getObject();
	
		// Each parent named in this method is added earlier in it, keeping the parent-before-child
		// order. The axis limits are taken from model methods, and both autoscale flags are off.
		drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").
		setProperty("position","center").setProperty("parent","drawingFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_drawingPanel_minimumX()%").setProperty("maximumX","%_model._method_for_drawingPanel_maximumX()%").setProperty("minimumY","%_model._method_for_drawingPanel_minimumY()%").setProperty("maximumY","%_model._method_for_drawingPanel_maximumY()%").setProperty("square","true").setProperty("background","black").getObject();
	
		// Values wrapped in percent signs name model methods, while plain values are constants;
		// here both extents come from the model.
		Erad = (InteractiveArrow) addElement(new ControlArrow(),"Erad").setProperty("_ejs_SecondAction_","updateAfterModelAction()").
		setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_Erad_sizex()%").setProperty("sizey","%_model._method_for_Erad_sizey()%").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","white").getObject();
	
		// Both colours are blue, and the size in both directions comes from model methods.
		Earth = (InteractiveParticle) addElement(new ControlParticle(),"Earth").setProperty("_ejs_SecondAction_","updateAfterModelAction()").
		setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_Earth_sizex()%").setProperty("sizey","%_model._method_for_Earth_sizey()%").setProperty("enabled","true").setProperty("secondaryColor","blue").setProperty("color","blue").getObject();
	
		// Position and both extents come from four separate model methods.
		horizon = (InteractiveArrow) addElement(new ControlArrow(),"horizon").setProperty("_ejs_SecondAction_","updateAfterModelAction()").
		setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_horizon_x()%").setProperty("y","%_model._method_for_horizon_y()%").setProperty("sizex","%_model._method_for_horizon_sizex()%").setProperty("sizey","%_model._method_for_horizon_sizey()%").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","green").getObject();
	
		// Label pinned to y = 0 with a model-computed x position.
		CS = (InteractiveText) addElement(new ControlText(),"CS").setProperty("_ejs_SecondAction_","updateAfterModelAction()").
		setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_CS_x()%").setProperty("y","0").setProperty("enabled","true").setProperty("text",_simulation.translateString("View.CS.text",  "CS") ).setProperty("color","white").getObject();
	
		// Black text placed at the origin, on top of the blue Earth particle.
		E = (InteractiveText) addElement(new ControlText(),"E").setProperty("_ejs_SecondAction_","updateAfterModelAction()").
		setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("text",_simulation.translateString("View.E.text",  "E") ).setProperty("color","black").getObject();
	
		// Plain names such as "xst" bind to model variables; the 100 elements pair with entries of
		// xst, yst and rst, scaled by 50 in both directions.
		stars = (Set) addElement(new ControlShapeSet2D(),"stars").setProperty("_ejs_SecondAction_","updateAfterModelAction()").
		setProperty("parent","drawingPanel").setProperty("numberOfElements","100").setProperty("x","xst").setProperty("y","yst").setProperty("sizeX","rst").setProperty("sizeY","rst").setProperty("scalex","50").setProperty("scaley","50").setProperty("lineColor","white").setProperty("fillColor","white").getObject();
	
		// Fixed size 0.05 with scale 50 in both directions, the same scale the stars set uses,
		// placed from xs and ys.
		specialStar = (ElementShape) addElement(new ControlShape2D(),"specialStar").setProperty("_ejs_SecondAction_","updateAfterModelAction()").
		setProperty("parent","drawingPanel").setProperty("x","xs").setProperty("y","ys").setProperty("sizeX","0.05").setProperty("sizeY","0.05").setProperty("scalex","50").setProperty("scaley","50").setProperty("lineColor","MAGENTA").setProperty("fillColor","MAGENTA").getObject();
	
		// Horizontal box panel in the south of the main frame, holding buttonsPanel to the west
		// and boxPanel to the east.
		bottomPanel = (JPanel) addElement(new ControlPanel(),"bottomPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").
		setProperty("position","south").setProperty("parent","drawingFrame").setProperty("layout","HBOX").getObject();
	
		// Border layout with zero gaps; the start button fills the centre and the reset button
		// sits below it.
		buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").
		setProperty("position","west").setProperty("parent","bottomPanel").setProperty("layout","BORDER:0,0").getObject();
	
		// Bound to _isPaused, which propagateValues refreshes from the simulation; actionOn and
		// actionOff call separate model methods, shown with the play and pause images.
		startStopButton = (JButton) addElement(new ControlTwoStateButton(),"startStopButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").
		setProperty("position","center").setProperty("parent","buttonsPanel").setProperty("variable","_isPaused").setProperty("imageOn",_simulation.translateString("View.startStopButton.imageOn",  "\"/org/opensourcephysics/resources/controls/images/play.gif\"") ).setProperty("actionOn","_model._method_for_startStopButton_actionOn()").setProperty("imageOff",_simulation.translateString("View.startStopButton.imageOff",  "\"/org/opensourcephysics/resources/controls/images/pause.gif\"") ).setProperty("actionOff","_model._method_for_startStopButton_actionOff()").getObject();
	
		// The click runs a model method named by string, which resolves through the "_model"
		// target added in the constructor.
		resetButton = (JButton) addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").
		setProperty("position","south").setProperty("parent","buttonsPanel").setProperty("image",_simulation.translateString("View.resetButton.image",  "\"/org/opensourcephysics/resources/controls/images/reset.gif\"") ).setProperty("action","_model._method_for_resetButton_action()").getObject();
	
		boxPanel = (JPanel) addElement(new ControlPanel(),"boxPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").
		setProperty("position","east").setProperty("parent","bottomPanel").setProperty("layout","border").getObject();
	
		// Bound directly to earthMoves and selected when first created.
		earthMovesRadio = (JRadioButton) addElement(new ControlRadioButton(),"earthMovesRadio").setProperty("_ejs_SecondAction_","updateAfterModelAction()").
		setProperty("position","center").setProperty("parent","boxPanel").setProperty("variable","earthMoves").setProperty("selected","true").setProperty("text",_simulation.translateString("View.earthMovesRadio.text",  "\"Rotating Earth\"") ).setProperty("alignment","CENTER").getObject();
	
		// Unlike earthMovesRadio, its variable property comes from a model method instead of
		// naming earthMoves directly.
		starsMoveRadio = (JRadioButton) addElement(new ControlRadioButton(),"starsMoveRadio").setProperty("_ejs_SecondAction_","updateAfterModelAction()").
		setProperty("position","south").setProperty("parent","boxPanel").setProperty("variable","%_model._method_for_starsMoveRadio_variable()%").setProperty("text",_simulation.translateString("View.starsMoveRadio.text",  "\"Rotating Stars\"") ).setProperty("alignment","CENTER").getObject();
	
		// This frame sets no exit property, unlike drawingFrame, and is resizable; its wide, short
		// size string goes through translateString.
		drawingFrame2 = (Component) addElement(new ControlFrame(),"drawingFrame2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").
		setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.drawingFrame2.title",  "Frame") ).setProperty("layout","BORDER:0,0").setProperty("visible","true").setProperty("location","8,622").setProperty("size",_simulation.translateString("View.drawingFrame2.size",  "\"1216,153\"") ).setProperty("resizable","true").getObject();
	
		// Axis limits come from four model methods, with autoscale off in both directions.
		drawingPanel2 = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").
		setProperty("position","center").setProperty("parent","drawingFrame2").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_drawingPanel2_minimumX()%").setProperty("maximumX","%_model._method_for_drawingPanel2_maximumX()%").setProperty("minimumY","%_model._method_for_drawingPanel2_minimumY()%").setProperty("maximumY","%_model._method_for_drawingPanel2_maximumY()%").setProperty("background","black").getObject();
	
		// Uses unequal scales, 0.5 horizontally and 1.7 vertically, and shares rst with the first
		// star set.
		skyViewStars = (Set) addElement(new ControlShapeSet2D(),"skyViewStars").setProperty("_ejs_SecondAction_","updateAfterModelAction()").
		setProperty("parent","drawingPanel2").setProperty("numberOfElements","100").setProperty("x","lngst").setProperty("y","latst").setProperty("sizeX","rst").setProperty("sizeY","rst").setProperty("scalex","0.5").setProperty("scaley","1.7").setProperty("lineColor","white").setProperty("fillColor","white").getObject();
	
		// Uses the same 0.5 and 1.7 scales as skyViewStars, with y fixed at 0 and only x following
		// lngs.
		skyViewSpecial = (ElementShape) addElement(new ControlShape2D(),"skyViewSpecial").setProperty("_ejs_SecondAction_","updateAfterModelAction()").
		setProperty("parent","drawingPanel2").setProperty("x","lngs").setProperty("y","0").setProperty("sizeX","0.05").setProperty("sizeY","0.05").setProperty("scalex",".5").setProperty("scaley","1.7").setProperty("lineColor","MAGENTA").setProperty("fillColor","MAGENTA").getObject();
	
		// Green label on the line y = 0, with x from a model method.
		West = (InteractiveText) addElement(new ControlText(),"West").setProperty("_ejs_SecondAction_","updateAfterModelAction()").
		setProperty("parent","drawingPanel2").setProperty("x","%_model._method_for_West_x()%").setProperty("y","0").setProperty("enabled","true").setProperty("text",_simulation.translateString("View.West.text",  "West") ).setProperty("color","green").getObject();
	
		// sizey is 0 and sizex is 0.2, so the arrow lies along y = 0 with a fixed length of 0.2.
		WestARrow = (InteractiveArrow) addElement(new ControlArrow(),"WestARrow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").
		setProperty("parent","drawingPanel2").setProperty("x","%_model._method_for_WestARrow_x()%").setProperty("y","0").setProperty("sizex","0.2").setProperty("sizey","0").setProperty("enabled","true").setProperty("color","green").setProperty("secondaryColor","green").getObject();
	
	}
}
