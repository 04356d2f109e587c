/*
 * Builds and drives the Swing window for an angular-diameter demo: a black plotting panel with two
 * yellow rays from the origin to an orange disc, plus sliders and number fields for distance r,
 * diameter d and angle theta. The constructor links view and model both ways, resets the model,
 * builds the widgets on the Swing event thread, and then registers the model variables it
 * exchanges. Values flow into the model through read(String) and back out through
 * propagateValues(). blockVariable() clears a per-variable flag so that a value a widget is still
 * setting is not overwritten, and read() sets it again. reset() restores the fixed widget
 * properties.
 */
package users.berry.timberlake.astronomy.AngularDiameter_pkg;

@SuppressWarnings("all")
class AngularDiameterView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {
	/**
	 * Owning simulation, kept so propagateValues() can report its play and pause state.
	 */
	private AngularDiameterSimulation _simulation = null;
	/**
	 * Model whose public fields (d, r, theta, fixed, changeD, changeR, dE) are read and written
	 * directly by this view.
	 */
	private AngularDiameter _model = null;
	// Generated variables
	public java.awt.Component  drawingFrame;
	public org.opensourcephysics.drawing2d.DrawingPanel2D  drawingPanel;
	public org.opensourcephysics.displayejs.InteractiveArrow  SunRay1;
	public org.opensourcephysics.displayejs.InteractiveArrow  SunRay2;
	public org.opensourcephysics.displayejs.InteractiveParticle  Sun;
	public javax.swing.JPanel  buttonsPanel;
	public javax.swing.JLabel  rLabel;
	public org.colos.ejs.library.control.swing.JSliderDouble  rSlider;
  // Generated variables (input fields)
	public javax.swing.JTextField  rValue;
	public javax.swing.JLabel  dLabel;
	public org.colos.ejs.library.control.swing.JSliderDouble  dSlider;
  // Generated variables (input fields)
	public javax.swing.JTextField  dValue;
	public javax.swing.JLabel  theta;
	public javax.swing.JTextField  thetaval;
	public javax.swing.JCheckBox  fixedBox;
	
  // Constructor and initializer 
	public AngularDiameterView(AngularDiameterSimulation simulation, String _windowName, java.awt.Frame _par) {
		super(simulation, _windowName, _par);
		_simulation = simulation;
		// The model is fetched from the simulation and given a back-reference to this view before
		// any widget exists, so model code can reach the view from here on.
		_model = (AngularDiameter) simulation.getModel();
		_model._view = this;
		// The names "_simulation" and "_model" are registered as targets so action strings such as
		// "_model._method_for_rSlider_action()" can be resolved to these objects.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// The model is reset before initialize() and the first update(), so the widgets built
		// later start from the model's initial values.
		_model._resetModel(); // Calls the generated method
		initialize();
		// Scheduling of simulation steps stays off while the window is assembled and is switched
		// back on once the widgets exist.
		setUpdateSimulation(false); // initially do not schedule additional simulations
		
		try {
			// When the jnlp.codebase property is absent or not a valid URL, the exception is
			// swallowed and no user codebase is set.
			setUserCodebase(new java.net.URL( System.getProperty("jnlp.codebase")));
		} catch (Exception e) {            
		}
		
		update();
		// Swing widgets must be created on the event dispatch thread. When the constructor runs
		// elsewhere, invokeAndWait blocks until createControl() finishes, so the update() below
		// always sees the full widget tree.
		if (javax.swing.SwingUtilities.isEventDispatchThread()) {
			createControl ( );
		} else {
			try {
				javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						AngularDiameterView.this.createControl( );
					} 
				});
			} catch (java.lang.reflect.InvocationTargetException exc)  { exc.printStackTrace();
			} catch (java.lang.InterruptedException exc)  { exc.printStackTrace();}
		}
		addElementsMenuEntries();
		// Update the DrawingFrames...
		update();
		setUpdateSimulation(true); // Enable scheduling simulations
		// Each listed name is a model variable this view exchanges. Only changeD, changeR and dE
		// have no widget bound in createControl(), but they are still handled by read(String) and
		// propagateValues().
		addListener("d");
		addListener("r");
		addListener("theta");
		addListener("fixed");
		addListener("changeD");
		addListener("changeR");
		addListener("dE");
	}

	public void read() {
	}

	/**
	 * Copies one changed view value into the matching model field and sets that variable's flag
	 * again, so later propagateValues() calls may write to it once more. A name that matches none
	 * of the seven variables is ignored.
	 */
	public void read(String _variable) {
		if ("d".equals(_variable)) {
			_model.d = getDouble("d");
			__d_canBeChanged__ = true;
		}
		if ("r".equals(_variable)) {
			_model.r = getDouble("r");
			__r_canBeChanged__ = true;
		}
		if ("theta".equals(_variable)) {
			_model.theta = getDouble("theta");
			__theta_canBeChanged__ = true;
		}
		if ("fixed".equals(_variable)) {
			_model.fixed = getBoolean("fixed");
			__fixed_canBeChanged__ = true;
		}
		if ("changeD".equals(_variable)) {
			_model.changeD = getBoolean("changeD");
			__changeD_canBeChanged__ = true;
		}
		if ("changeR".equals(_variable)) {
			_model.changeR = getBoolean("changeR");
			__changeR_canBeChanged__ = true;
		}
		if ("dE".equals(_variable)) {
			_model.dE = getDouble("dE");
			__dE_canBeChanged__ = true;
		}
	}

	/**
	 * Pushes model state to the widgets: the play and pause status always, and each variable only
	 * while its flag is true. A variable that blockVariable() has marked is skipped until
	 * read(String) or reset() sets its flag again.
	 */
	public void propagateValues() {
		setValue ( "_isPlaying", _simulation.isPlaying() );
		setValue ( "_isPaused", _simulation.isPaused() );
		if ( __d_canBeChanged__ ) setValue("d",_model.d);
		if ( __r_canBeChanged__ ) setValue("r",_model.r);
		if ( __theta_canBeChanged__ ) setValue("theta",_model.theta);
		if ( __fixed_canBeChanged__ ) setValue("fixed",_model.fixed);
		if ( __changeD_canBeChanged__ ) setValue("changeD",_model.changeD);
		if ( __changeR_canBeChanged__ ) setValue("changeR",_model.changeR);
		if ( __dE_canBeChanged__ ) setValue("dE",_model.dE);
	}

	/**
	 * Marks one variable so propagateValues() stops writing it into the view. Unknown names change
	 * nothing.
	 */
	public void blockVariable(String _variable) {
		if ("d".equals(_variable)) __d_canBeChanged__ = false;
		if ("r".equals(_variable)) __r_canBeChanged__ = false;
		if ("theta".equals(_variable)) __theta_canBeChanged__ = false;
		if ("fixed".equals(_variable)) __fixed_canBeChanged__ = false;
		if ("changeD".equals(_variable)) __changeD_canBeChanged__ = false;
		if ("changeR".equals(_variable)) __changeR_canBeChanged__ = false;
		if ("dE".equals(_variable)) __dE_canBeChanged__ = false;
	}

	// protected variables for update
	private boolean __d_canBeChanged__ = true;
	/**
	 * One flag per exchanged variable, all true at the start. blockVariable() clears a flag, while
	 * read(String) and reset() set it again.
	 */
	private boolean __r_canBeChanged__ = true;
	private boolean __theta_canBeChanged__ = true;
	private boolean __fixed_canBeChanged__ = true;
	private boolean __changeD_canBeChanged__ = true;
	private boolean __changeR_canBeChanged__ = true;
	private boolean __dE_canBeChanged__ = true;
	  
  // Generated methods defining the interface
  
  private void createControl ( ) {
    // Creates the visible elements
		addElement (new org.colos.ejs.library.control.swing.ControlFrame() , "_TOP_SECRET_" )
				.setProperty("waitForReset","true")
				.setProperty("visible","false")
				.setProperty("background","green")
				.setProperty("size","100,100");
		// The frame closes the application on exit (exit=true) and holds a border layout, with the
		// plot in the centre and the control panel to the south.
		drawingFrame = (java.awt.Component) addElement (new org.colos.ejs.library.control.swing.ControlFrame() , "drawingFrame" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("exit","true")
				.setProperty("waitForReset","true")
				.setProperty("title","Frame")
				.setProperty("layout","border")
				.setProperty("visible","true")
				.setProperty("location","81,197")
				.setProperty("size","1198,391")
				.getObject();
		// Axes are fixed and not square, so x and y use different scales. The x range 0..22500
		// covers the largest slider distance of 20000, and the 1126-unit y span covers the largest
		// slider diameter of 1000.
		drawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement (new org.colos.ejs.library.control.swing.ControlDrawingPanel() , "drawingPanel" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","drawingFrame")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("minimumX","0")
				.setProperty("maximumX","22500")
				.setProperty("minimumY","-563")
				.setProperty("maximumY","563")
				.setProperty("square","false")
				.setProperty("background","black")
				.getObject();
		// Drawn as a segment from the origin (the observer) that reaches x = r. Its vertical
		// extent is computed by a model method each time the view updates.
		SunRay1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement (new org.colos.ejs.library.control.displayejs.ControlArrow() , "SunRay1" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel")
				.setProperty("x","0")
				.setProperty("y","0")
				.setProperty("sizex","r")
				.setProperty("sizey","%_model._method_for_SunRay1_sizey()%")
				.setProperty("enabled","true")
				.setProperty("style","SEGMENT")
				.setProperty("color","yellow")
				.getObject();
		// Mirrors SunRay1: same origin and horizontal length r, with its vertical extent from a
		// separate model method, so the two segments form the angle seen from the origin.
		SunRay2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement (new org.colos.ejs.library.control.displayejs.ControlArrow() , "SunRay2" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel")
				.setProperty("x","0")
				.setProperty("y","0")
				.setProperty("sizex","r")
				.setProperty("sizey","%_model._method_for_SunRay2_sizey()%")
				.setProperty("enabled","true")
				.setProperty("style","SEGMENT")
				.setProperty("color","yellow")
				.getObject();
		// The disc is centred at (r, 0), and its height is bound directly to d. Its width comes
		// from a model method, because the axes are not square.
		Sun = (org.opensourcephysics.displayejs.InteractiveParticle) addElement (new org.colos.ejs.library.control.displayejs.ControlParticle() , "Sun" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel")
				.setProperty("x","r")
				.setProperty("y","0")
				.setProperty("sizex","%_model._method_for_Sun_sizex()%")
				.setProperty("sizey","d")
				.setProperty("enabled","true")
				.setProperty("secondaryColor","orange")
				.setProperty("color","orange")
				.getObject();
		// GRID:3,0 means three rows with the column count derived from the child count. The nine
		// widgets below give three per row: r label/slider/field, d label/slider/field, then theta
		// label/field and the check box.
		buttonsPanel = (javax.swing.JPanel) addElement (new org.colos.ejs.library.control.swing.ControlPanel() , "buttonsPanel" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","drawingFrame")
				.setProperty("layout","GRID:3,0,0,0")
				.getObject();
		rLabel = (javax.swing.JLabel) addElement (new org.colos.ejs.library.control.swing.ControlLabel() , "rLabel" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","buttonsPanel")
				.setProperty("text","Distance to Object (in Earth Diameters) = ")
				.setProperty("alignment","RIGHT")
				.getObject();
		// The slider and the rValue field are both bound to r, so changing either one updates the
		// other on the next propagation. The slider's range of 500..20000 limits only dragging.
		rSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement (new org.colos.ejs.library.control.swing.ControlSlider() , "rSlider" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","buttonsPanel")
				.setProperty("variable","r")
				.setProperty("minimum","500")
				.setProperty("maximum","20000")
				.setProperty("dragaction","_model._method_for_rSlider_dragaction()")
				.setProperty("action","_model._method_for_rSlider_action()")
				.getObject();
		// Parsed number field, so typed text is parsed into r rather than clamped to the slider
		// range.
		rValue = (javax.swing.JTextField) addElement (new org.colos.ejs.library.control.swing.ControlParsedNumberField() , "rValue" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","buttonsPanel")
				.setProperty("variable","r")
				.getObject();
		dLabel = (javax.swing.JLabel) addElement (new org.colos.ejs.library.control.swing.ControlLabel() , "dLabel" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","buttonsPanel")
				.setProperty("text","Diameter of Object (in Earth Diameters) = ")
				.setProperty("alignment","RIGHT")
				.getObject();
		// Diameter slider limited to 25..1000, bound to d like dValue below. Its drag and release
		// actions call separate model methods.
		dSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement (new org.colos.ejs.library.control.swing.ControlSlider() , "dSlider" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","buttonsPanel")
				.setProperty("variable","d")
				.setProperty("minimum","25")
				.setProperty("maximum","1000")
				.setProperty("dragaction","_model._method_for_dSlider_dragaction()")
				.setProperty("action","_model._method_for_dSlider_action()")
				.getObject();
		dValue = (javax.swing.JTextField) addElement (new org.colos.ejs.library.control.swing.ControlParsedNumberField() , "dValue" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","buttonsPanel")
				.setProperty("variable","d")
				.getObject();
		theta = (javax.swing.JLabel) addElement (new org.colos.ejs.library.control.swing.ControlLabel() , "theta" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","buttonsPanel")
				.setProperty("text","Angular Diameter (in Degrees) =")
				.setProperty("alignment","RIGHT")
				.getObject();
		// Bound to theta, so the angle shown here is whatever the model last stored in theta.
		thetaval = (javax.swing.JTextField) addElement (new org.colos.ejs.library.control.swing.ControlParsedNumberField() , "thetaval" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","buttonsPanel")
				.setProperty("variable","theta")
				.getObject();
		// Bound to the model's fixed flag. How that flag affects the slider actions is decided in
		// the model methods the sliders call.
		fixedBox = (javax.swing.JCheckBox) addElement (new org.colos.ejs.library.control.swing.ControlCheckBox() , "fixedBox" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","buttonsPanel")
				.setProperty("variable","fixed")
				.setProperty("text","Keep Angular Diameter Fixed")
				.getObject();
	}

  // reset
  public void reset() {
		// Only constant properties are restored here. Bound properties such as sizex, sizey and
		// the Sun's x follow the model values and are left alone.
		getElement("drawingFrame").setProperty("title","Frame").setProperty("visible","true");
		getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","0").setProperty("maximumX","22500").setProperty("minimumY","-563").setProperty("maximumY","563").setProperty("square","false").setProperty("background","black");
		getElement("SunRay1").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","yellow");
		getElement("SunRay2").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","yellow");
		getElement("Sun").setProperty("y","0").setProperty("enabled","true").setProperty("secondaryColor","orange").setProperty("color","orange");
		// Elements with no constant properties to restore are only looked up.
		getElement("buttonsPanel");
		getElement("rLabel").setProperty("text","Distance to Object (in Earth Diameters) = ").setProperty("alignment","RIGHT");
		getElement("rSlider").setProperty("minimum","500").setProperty("maximum","20000");
		getElement("rValue");
		getElement("dLabel").setProperty("text","Diameter of Object (in Earth Diameters) = ").setProperty("alignment","RIGHT");
		getElement("dSlider").setProperty("minimum","25").setProperty("maximum","1000");
		getElement("dValue");
		getElement("theta").setProperty("text","Angular Diameter (in Degrees) =").setProperty("alignment","RIGHT");
		getElement("thetaval");
		getElement("fixedBox").setProperty("text","Keep Angular Diameter Fixed");
		// Every propagation flag is set again so that, after a reset, propagateValues() writes all
		// the model values into the widgets.
		__d_canBeChanged__ = true;
		__r_canBeChanged__ = true;
		__theta_canBeChanged__ = true;
		__fixed_canBeChanged__ = true;
		__changeD_canBeChanged__ = true;
		__changeR_canBeChanged__ = true;
		__dE_canBeChanged__ = true;
		// The superclass reset runs last, after the element properties and flags have been
		// restored.
		super.reset();
  }
}
