package users.berry.timberlake.astronomy.CopernicanSystem_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlGroup2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.Group;

/**
 * View side of the simulation. It builds the Swing and drawing elements, binds their properties to
 * the model variables by name, and copies values between the model and the view in both
 * directions.
 */
class CopernicanSystemView extends EjsControl implements View {

/**
 * Both are set once in the constructor and never reassigned.
 */
private CopernicanSystemSimulation _simulation=null;
private CopernicanSystem _model=null;

// ____________________________ Variable definitions _____________________

public Component orbitFrame;
public JMenuBar orbitMenuBar;
public JMenu orbitOptionsMenu;
public JCheckBoxMenuItem showZodiacBox;
public JCheckBoxMenuItem showTraceBox;
public JCheckBoxMenuItem showSkyViewBox;
public JCheckBoxMenuItem showLinesBox;
public JCheckBoxMenuItem showPointsBox;
public JCheckBoxMenuItem showDeferentBox;
public JCheckBoxMenuItem showEpicycleBox;
public JCheckBoxMenuItem showEarthOrbitBox;
public JCheckBoxMenuItem showLOSBox;
public JMenu selectPlanetMenu;
public JRadioButtonMenuItem mercuryButton;
public JRadioButtonMenuItem venusButton;
public JRadioButtonMenuItem marsButton;
public JRadioButtonMenuItem jupiterButton;
public JRadioButtonMenuItem saturnButton;
public JRadioButtonMenuItem userDefButton;
public JPanel bottomPanel;
public JPanel buttonPanel;
public JButton playPauseButton;
public JButton stepButton;
public JButton resetButton2;
public JButton clearTraceButton;
public JPanel simpleOrbitPanel;
public JCheckBox simpleOrbitCheckbox;
public JPanel timeStepPanel;
public JLabel timeStepLabel;
public JTextField timeStepValue;
public JSliderDouble timeStepSlider;
public DrawingPanel2D orbitDrawingPanel;
public ElementImage zodiacPlane;
public ElementArrow lineOfSight;
public Group planetGroup;
public ElementShape circleDeferent;
public ElementShape circleEpicycle;
public ElementSegment sunPlanetLine;
public ElementSegment lineDeferent;
public ElementSegment lineEpicycle;
public ElementSegment linePosition;
public ElementShape eccentricPoint;
public ElementShape deferentPoint;
public ElementShape diskPlanet;
public ElementShape planetOrbit;
public ElementTrail trailPlanet;
public Group earthGroup;
public ElementShape orbitEarth;
public ElementSegment lineSun;
public ElementShape diskEarth;
public ElementShape earthPoint;
public ElementShape diskSun;
public Component skyViewFrame;
public DrawingPanel2D skyViewDrawingPanel;
public ElementImage zodiacBackground;
public InteractiveParticle sunSV;
public InteractiveParticle planetSV;
public InteractiveParticle sunSVFront;
public JPanel bottomPanelSV;
public JCheckBox showZodiacSVCheckbox;
public Component userDefinedFrame;
public JPanel buttonsPanel;
public JPanel defSizePanel;
public JLabel defSizeLabel;
public JTextField defSizeValue;
public JPanel defSpeedPanel;
public JLabel defSpeedLabel;
public JTextField defSpeedValue;
public JPanel epiSizePanel;
public JLabel epiSizeLabel;
public JTextField epiSizeValue;
public JPanel epiSpeedPanel;
public JLabel epiSpeedLabel;
public JTextField epiSpeedValue;
public JPanel eccPanel;
public JLabel eccLabel;
public JTextField eccValue;
public JPanel lonApPanel;
public JLabel lonApLabel;
public JTextField lonApValue;
public JPanel linkBoxPanel;
public JCheckBox linkCheckBox;

// Status of Working Variables: false while the view holds a value the model has not read yet
private boolean __rEp_canBeChanged__ = true;
private boolean __rD_canBeChanged__ = true;
private boolean __wD_canBeChanged__ = true;
private boolean __t_canBeChanged__ = true;
private boolean __dt_canBeChanged__ = true;
private boolean __theta_canBeChanged__ = true;
private boolean __dist_canBeChanged__ = true;
private boolean __eccP_canBeChanged__ = true;
private boolean __x_canBeChanged__ = true;
private boolean __y_canBeChanged__ = true;
private boolean __xD_canBeChanged__ = true;
private boolean __yD_canBeChanged__ = true;
private boolean __wEp_canBeChanged__ = true;
private boolean __lonP_canBeChanged__ = true;
private boolean __lonAp_canBeChanged__ = true;
private boolean __xCPO_canBeChanged__ = true;
private boolean __xLOS_canBeChanged__ = true;
private boolean __yLOS_canBeChanged__ = true;
private boolean __planetColor_canBeChanged__ = true;
private boolean __wE_canBeChanged__ = true;
private boolean __rE_canBeChanged__ = true;
private boolean __xE_canBeChanged__ = true;
private boolean __yE_canBeChanged__ = true;
private boolean __thetaS_canBeChanged__ = true;
private boolean __eccS_canBeChanged__ = true;
private boolean __lonS_canBeChanged__ = true;
private boolean __xS_canBeChanged__ = true;
private boolean __yS_canBeChanged__ = true;
private boolean __distS_canBeChanged__ = true;
private boolean __userDef_canBeChanged__ = true;
private boolean __trace_canBeChanged__ = true;
private boolean __simple_canBeChanged__ = true;
private boolean __link_canBeChanged__ = true;
private boolean __showZodiac_canBeChanged__ = true;
private boolean __showLines_canBeChanged__ = true;
private boolean __showPoints_canBeChanged__ = true;
private boolean __showDeferent_canBeChanged__ = true;
private boolean __showEpicycle_canBeChanged__ = true;
private boolean __showSkyView_canBeChanged__ = true;
private boolean __showEarthOrbit_canBeChanged__ = true;
private boolean __showZodiacSV_canBeChanged__ = true;
private boolean __scale_canBeChanged__ = true;
private boolean __showLOS_canBeChanged__ = true;
private boolean __sunFront_canBeChanged__ = true;


// _________________ Constructor and initialization methods ______________

/**
 * Constructor CopernicanSystemView
 * @param _simulation CopernicanSystemSimulation
 * @param _name String
 * @param _frame Frame
 */
public CopernicanSystemView(final CopernicanSystemSimulation _simulation, final String _name, final Frame _frame) {
  // Order matters from here to the end: the model must point back to this view, and hold its
  // initial values, before any element is created and bound to it.
  super(_simulation,_name,_frame);
  this._simulation = _simulation;
  _model = (CopernicanSystem) _simulation.getModel();
  _model._view = this; // assign this view to the _model
  addTarget("_simulation",_simulation);
  addTarget("_model",_model);
  // Reset the model before initialize() and the first update(), so that the first values pushed to
  // the elements are the model's initial ones.
  _model._resetModel(); // reset variables to initial values (including code)
  initialize();
  // While the elements are being built their initial properties would otherwise be written back
  // into the model variables they are bound to; this turns that off until
  // setUpdateSimulation(true) below.
  setUpdateSimulation(false); // Do not update model when creating/changing view
  // The codebase comes from the "jnlp.codebase" system property. When that property is absent or
  // not a valid URL, the URL constructor throws, the exception is ignored, and the user codebase
  // is simply not set.
  try {
    setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
  } catch(Exception exc) {  }
  // A first update() before the controls exist, so model values are already in the view's variable
  // table when createControl binds elements to them.
  update();
  // Create the view
  if (SwingUtilities.isEventDispatchThread()) createControl(); 
  else {
    // Swing components must be built on the event dispatch thread. invokeAndWait blocks until
    // createControl has finished, so the code below only runs once every element exists.
    try {
      SwingUtilities.invokeAndWait(new Runnable() { 
      public void run() { CopernicanSystemView.this.createControl(); }}
      );
    } catch (InvocationTargetException exc) { exc.printStackTrace(); }
    catch (InterruptedException exc) { exc.printStackTrace(); }
  }
  // This needs the complete element set, so it can only run after createControl.
  addElementsMenuEntries();
  // A second update() after the controls exist, so every element shows the current model values
  // before user edits are allowed to reach the model.
  update();
  // From here on, a change made in a view element is written into the bound model variable through
  // read(String).
  setUpdateSimulation(true); // Allow the view to change the simulation state
  // Add the listeners for the model variables
  addListener("rEp");
  addListener("rD");
  addListener("wD");
  addListener("t");
  addListener("dt");
  addListener("theta");
  addListener("dist");
  addListener("eccP");
  addListener("x");
  addListener("y");
  addListener("xD");
  addListener("yD");
  addListener("wEp");
  addListener("lonP");
  addListener("lonAp");
  addListener("xCPO");
  addListener("xLOS");
  addListener("yLOS");
  addListener("planetColor");
  addListener("wE");
  addListener("rE");
  addListener("xE");
  addListener("yE");
  addListener("thetaS");
  addListener("eccS");
  addListener("lonS");
  addListener("xS");
  addListener("yS");
  addListener("distS");
  addListener("userDef");
  addListener("trace");
  addListener("simple");
  addListener("link");
  addListener("showZodiac");
  addListener("showLines");
  addListener("showPoints");
  addListener("showDeferent");
  addListener("showEpicycle");
  addListener("showSkyView");
  addListener("showEarthOrbit");
  addListener("showZodiacSV");
  addListener("scale");
  addListener("showLOS");
  addListener("sunFront");
} // end of constructor

/**
 * Restores the initial properties of the view elements and unblocks all variables
 */
public void reset() {
  getElement("orbitFrame").setProperty("title","Orbit Frame"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("orbitFrame").setProperty("visible","true"); //$NON-NLS-1$ //$NON-NLS-2$
  // Looked up without setting anything: this element has no constant properties to restore.
  getElement("orbitMenuBar"); //$NON-NLS-1$
  getElement("orbitOptionsMenu").setProperty("text","Orbit Options"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("orbitOptionsMenu").setProperty("tooltip","Display options for Orbit Frame."); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("showZodiacBox").setProperty("text","Show Zodiac in Background"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("showTraceBox").setProperty("text","Show Planet's Orbit"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("showTraceBox").setProperty("tooltip","Shows orbital circle for simple orbits, trace for non-simple orbits."); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("showSkyViewBox").setProperty("text","Show Sky View"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("showLinesBox").setProperty("text","Show Lines"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("showPointsBox").setProperty("text","Show Center Points of Circles"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("showDeferentBox").setProperty("text","Show Deferent"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("showEpicycleBox").setProperty("text","Show Epicycle"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("showEarthOrbitBox").setProperty("text","Show Earth's Orbit"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("showLOSBox").setProperty("text","Show Line of Sight"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("showLOSBox").setProperty("tooltip","Shows line of sight from Earth to planet."); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("selectPlanetMenu").setProperty("text","Select Planet"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("selectPlanetMenu").setProperty("tooltip","Select a planet to display its Copernican orbit."); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("mercuryButton").setProperty("text","Mercury"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("venusButton").setProperty("text","Venus"); //$NON-NLS-1$ //$NON-NLS-2$
  // Reselects Mars, matching the selection the menu starts with in createControl. This resets the
  // radio item only; the model's planet values come from the model's own reset.
  getElement("marsButton").setProperty("selected","true"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("marsButton").setProperty("text","Mars"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("jupiterButton").setProperty("text","Jupiter"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("saturnButton").setProperty("text","Saturn"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("userDefButton").setProperty("text","User Defined"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("bottomPanel"); //$NON-NLS-1$
  getElement("buttonPanel").setProperty("borderType","ROUNDED_LINE"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("playPauseButton").setProperty("tooltip","Play or pause the simulation."); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("playPauseButton").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("playPauseButton").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("stepButton").setProperty("tooltip","Advance the simulation by one step."); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("resetButton2").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("resetButton2").setProperty("tooltip","Reset the simulation to its initial state."); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("clearTraceButton").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("clearTraceButton").setProperty("tooltip","Clear trace of planet's orbit."); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("simpleOrbitPanel").setProperty("borderType","ROUNDED_LINE"); //$NON-NLS-1$ //$NON-NLS-2$
  // Matches the initial selected state in createControl; the value actually shown follows the
  // "simple" variable after the next update.
  getElement("simpleOrbitCheckbox").setProperty("selected","true"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("simpleOrbitCheckbox").setProperty("text","Use Simplified Orbits"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("simpleOrbitCheckbox").setProperty("tooltip","Use simplified orbits with no eccentric/epicycle."); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("timeStepPanel").setProperty("borderType","ROUNDED_LINE"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("timeStepLabel").setProperty("text"," Time Step: "); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("timeStepLabel").setProperty("alignment","RIGHT"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("timeStepLabel").setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster."); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("timeStepValue").setProperty("format","0.000"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("timeStepValue").setProperty("columns","3"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("timeStepValue").setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster."); //$NON-NLS-1$ //$NON-NLS-2$
  // The slider's range must stay in step with the one set on timeStepSlider in createControl, or a
  // reset would change the range that the user sees.
  getElement("timeStepSlider").setProperty("minimum","0.0"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("timeStepSlider").setProperty("maximum","0.4"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("timeStepSlider").setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster."); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("orbitDrawingPanel").setProperty("autoscaleX","false"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("orbitDrawingPanel").setProperty("autoscaleY","false"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("orbitDrawingPanel").setProperty("square","true"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("orbitDrawingPanel").setProperty("aliasing","false"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("orbitDrawingPanel").setProperty("background","black"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("zodiacPlane").setProperty("imageFile","./CopernicanSystem/ZodiacPlane.jpg"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("lineOfSight").setProperty("x","0"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("lineOfSight").setProperty("y","0"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("planetGroup"); //$NON-NLS-1$
  getElement("circleDeferent").setProperty("y","0"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("circleDeferent").setProperty("lineColor","green"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("circleDeferent").setProperty("fillColor","none"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("circleDeferent").setProperty("drawingFill","false"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("circleEpicycle").setProperty("lineColor","magenta"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("circleEpicycle").setProperty("fillColor","none"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("circleEpicycle").setProperty("drawingFill","false"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("sunPlanetLine"); //$NON-NLS-1$
  getElement("lineDeferent").setProperty("y","0"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("lineDeferent").setProperty("lineColor","green"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("lineEpicycle").setProperty("lineColor","magenta"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("linePosition"); //$NON-NLS-1$
  getElement("eccentricPoint").setProperty("y","0"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("eccentricPoint").setProperty("lineColor","green"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("eccentricPoint").setProperty("fillColor","green"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("deferentPoint").setProperty("lineColor","magenta"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("deferentPoint").setProperty("fillColor","magenta"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("diskPlanet"); //$NON-NLS-1$
  getElement("planetOrbit").setProperty("x","0"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("planetOrbit").setProperty("y","0"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("planetOrbit").setProperty("fillColor","none"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("planetOrbit").setProperty("drawingFill","false"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("trailPlanet").setProperty("norepeat","true"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("earthGroup"); //$NON-NLS-1$
  getElement("orbitEarth").setProperty("x","0"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("orbitEarth").setProperty("y","0"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("orbitEarth").setProperty("lineColor","blue"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("orbitEarth").setProperty("fillColor","none"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("orbitEarth").setProperty("drawingFill","false"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("lineSun").setProperty("lineColor","orange"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("diskEarth").setProperty("lineColor","blue"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("diskEarth").setProperty("fillColor","blue"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("earthPoint").setProperty("x","0"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("earthPoint").setProperty("y","0"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("earthPoint").setProperty("lineColor","blue"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("earthPoint").setProperty("fillColor","blue"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("diskSun").setProperty("lineColor","orange"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("diskSun").setProperty("fillColor","orange"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("skyViewFrame").setProperty("title","Sky View Frame"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("skyViewDrawingPanel").setProperty("autoscaleX","false"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("skyViewDrawingPanel").setProperty("autoscaleY","false"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("skyViewDrawingPanel").setProperty("minimumY","-0.3"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("skyViewDrawingPanel").setProperty("maximumY","0.3"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("skyViewDrawingPanel").setProperty("square","true"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("skyViewDrawingPanel").setProperty("background","black"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("zodiacBackground").setProperty("x","0"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("zodiacBackground").setProperty("y","0"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("zodiacBackground").setProperty("sizeY","0.6"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("zodiacBackground").setProperty("imageFile","./CopernicanSystem/Zodiac.jpg"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("sunSV").setProperty("y","0"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("sunSV").setProperty("sizex","0.1"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("sunSV").setProperty("sizey","0.1"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("sunSV").setProperty("enabled","true"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("sunSV").setProperty("secondaryColor","orange"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("sunSV").setProperty("color","orange"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("planetSV").setProperty("y","0"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("planetSV").setProperty("enabled","true"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("sunSVFront").setProperty("y","0"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("sunSVFront").setProperty("sizex","0.1"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("sunSVFront").setProperty("sizey","0.1"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("sunSVFront").setProperty("enabled","true"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("sunSVFront").setProperty("secondaryColor","orange"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("sunSVFront").setProperty("color","orange"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("bottomPanelSV"); //$NON-NLS-1$
  getElement("showZodiacSVCheckbox").setProperty("text","Show Zodiac in Background"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("showZodiacSVCheckbox").setProperty("tooltip","Show stars/symbols of zodiac in background (alternative is black)."); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("userDefinedFrame").setProperty("title","Orbit Parameters"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("buttonsPanel"); //$NON-NLS-1$
  getElement("defSizePanel"); //$NON-NLS-1$
  getElement("defSizeLabel").setProperty("text","Deferent/Orbit Radius: "); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("defSizeLabel").setProperty("alignment","RIGHT"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("defSizeLabel").setProperty("tooltip","Radius of the planet's deferent or simple orbit (radius of Earth's orbit is 1)."); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("defSizeValue").setProperty("format","0.00"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("defSizeValue").setProperty("columns","3"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("defSizeValue").setProperty("tooltip","Radius of the planet's deferent or simple orbit (radius of Earth's orbit is 1)."); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("defSpeedPanel"); //$NON-NLS-1$
  getElement("defSpeedLabel").setProperty("text","Deferent/Orbit $\\omega$: "); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("defSpeedLabel").setProperty("alignment","RIGHT"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("defSpeedLabel").setProperty("tooltip","Angular speed of motion along deferent or simple orbit (earth's angular speed is 1)."); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("defSpeedValue").setProperty("format","0.00"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("defSpeedValue").setProperty("columns","3"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("defSpeedValue").setProperty("tooltip","Angular speed of motion along deferent or simple orbit (earth's angular speed is 1)."); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("epiSizePanel"); //$NON-NLS-1$
  getElement("epiSizeLabel").setProperty("text","Epicycle Radius: "); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("epiSizeLabel").setProperty("alignment","RIGHT"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("epiSizeLabel").setProperty("tooltip","Radius of the planet's epicycle (radius of Earth's orbit is 1)."); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("epiSizeValue").setProperty("format","0.00"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("epiSizeValue").setProperty("columns","3"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("epiSizeValue").setProperty("tooltip","Radius of the planet's epicycle (radius of Earth's orbit is 1)."); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("epiSpeedPanel"); //$NON-NLS-1$
  getElement("epiSpeedLabel").setProperty("text","Epicycle $\\omega$: "); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("epiSpeedLabel").setProperty("alignment","RIGHT"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("epiSpeedLabel").setProperty("tooltip","Angular speed of motion along epicycle (Earth's angular speed is 1)."); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("epiSpeedValue").setProperty("format","0.00"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("epiSpeedValue").setProperty("columns","3"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("epiSpeedValue").setProperty("tooltip","Angular speed of motion along epicycle (Earth's angular speed is 1)."); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("eccPanel"); //$NON-NLS-1$
  getElement("eccLabel").setProperty("text","Eccentricity: "); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("eccLabel").setProperty("alignment","RIGHT"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("eccLabel").setProperty("tooltip","Distance from center of Earth's orbit to center of deferent/orbit (radius of Earth's orbit is 1)."); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("eccValue").setProperty("format","0.00"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("eccValue").setProperty("columns","3"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("eccValue").setProperty("tooltip","Distance from center of Earth's orbit to center of deferent/orbit (radius of Earth's orbit is 1)."); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("lonApPanel"); //$NON-NLS-1$
  getElement("lonApLabel").setProperty("text","Longitude of Apogee: "); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("lonApLabel").setProperty("alignment","RIGHT"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("lonApLabel").setProperty("tooltip","Ecliptic longitude of planet's aphelion (in degrees)."); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("lonApValue").setProperty("format","0.0"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("lonApValue").setProperty("columns","3"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("lonApValue").setProperty("tooltip","Ecliptic longitude of planet's aphelion (in degrees)."); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("linkBoxPanel"); //$NON-NLS-1$
  getElement("linkCheckBox").setProperty("selected","true"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("linkCheckBox").setProperty("text","Use Linked Values for Epicycle"); //$NON-NLS-1$ //$NON-NLS-2$
  getElement("linkCheckBox").setProperty("tooltip","Sets radius of epicycle to 1/3 eccentricity and angular speed of epicycle to twice that of deferent."); //$NON-NLS-1$ //$NON-NLS-2$

  // Every block is cleared before super.reset(), so the refresh that follows the reset overwrites
  // any pending user edits with the model's values.
  __rEp_canBeChanged__ = true;
  __rD_canBeChanged__ = true;
  __wD_canBeChanged__ = true;
  __t_canBeChanged__ = true;
  __dt_canBeChanged__ = true;
  __theta_canBeChanged__ = true;
  __dist_canBeChanged__ = true;
  __eccP_canBeChanged__ = true;
  __x_canBeChanged__ = true;
  __y_canBeChanged__ = true;
  __xD_canBeChanged__ = true;
  __yD_canBeChanged__ = true;
  __wEp_canBeChanged__ = true;
  __lonP_canBeChanged__ = true;
  __lonAp_canBeChanged__ = true;
  __xCPO_canBeChanged__ = true;
  __xLOS_canBeChanged__ = true;
  __yLOS_canBeChanged__ = true;
  __planetColor_canBeChanged__ = true;
  __wE_canBeChanged__ = true;
  __rE_canBeChanged__ = true;
  __xE_canBeChanged__ = true;
  __yE_canBeChanged__ = true;
  __thetaS_canBeChanged__ = true;
  __eccS_canBeChanged__ = true;
  __lonS_canBeChanged__ = true;
  __xS_canBeChanged__ = true;
  __yS_canBeChanged__ = true;
  __distS_canBeChanged__ = true;
  __userDef_canBeChanged__ = true;
  __trace_canBeChanged__ = true;
  __simple_canBeChanged__ = true;
  __link_canBeChanged__ = true;
  __showZodiac_canBeChanged__ = true;
  __showLines_canBeChanged__ = true;
  __showPoints_canBeChanged__ = true;
  __showDeferent_canBeChanged__ = true;
  __showEpicycle_canBeChanged__ = true;
  __showSkyView_canBeChanged__ = true;
  __showEarthOrbit_canBeChanged__ = true;
  __showZodiacSV_canBeChanged__ = true;
  __scale_canBeChanged__ = true;
  __showLOS_canBeChanged__ = true;
  __sunFront_canBeChanged__ = true;
  // Called last, after the constant properties and the flags are restored, so the base reset works
  // on a view that is already in its initial state.
  super.reset();
}

/**
 * Does nothing; variables are read one by one
 */
public void read() {
}

/**
 * Copies the value of a variable from the view into the model
 * @param _variableName String
 */
public void read(String _variableName) {
  if("rEp".equals(_variableName)) { //$NON-NLS-1$
    _model.rEp = getDouble("rEp"); //$NON-NLS-1$
    __rEp_canBeChanged__ = true;
  }
  if("rD".equals(_variableName)) { //$NON-NLS-1$
    _model.rD = getDouble("rD"); //$NON-NLS-1$
    __rD_canBeChanged__ = true;
  }
  if("wD".equals(_variableName)) { //$NON-NLS-1$
    _model.wD = getDouble("wD"); //$NON-NLS-1$
    __wD_canBeChanged__ = true;
  }
  if("t".equals(_variableName)) { //$NON-NLS-1$
    _model.t = getDouble("t"); //$NON-NLS-1$
    __t_canBeChanged__ = true;
  }
  if("dt".equals(_variableName)) { //$NON-NLS-1$
    _model.dt = getDouble("dt"); //$NON-NLS-1$
    __dt_canBeChanged__ = true;
  }
  if("theta".equals(_variableName)) { //$NON-NLS-1$
    _model.theta = getDouble("theta"); //$NON-NLS-1$
    __theta_canBeChanged__ = true;
  }
  if("dist".equals(_variableName)) { //$NON-NLS-1$
    _model.dist = getDouble("dist"); //$NON-NLS-1$
    __dist_canBeChanged__ = true;
  }
  if("eccP".equals(_variableName)) { //$NON-NLS-1$
    _model.eccP = getDouble("eccP"); //$NON-NLS-1$
    __eccP_canBeChanged__ = true;
  }
  if("x".equals(_variableName)) { //$NON-NLS-1$
    _model.x = getDouble("x"); //$NON-NLS-1$
    __x_canBeChanged__ = true;
  }
  if("y".equals(_variableName)) { //$NON-NLS-1$
    _model.y = getDouble("y"); //$NON-NLS-1$
    __y_canBeChanged__ = true;
  }
  if("xD".equals(_variableName)) { //$NON-NLS-1$
    _model.xD = getDouble("xD"); //$NON-NLS-1$
    __xD_canBeChanged__ = true;
  }
  if("yD".equals(_variableName)) { //$NON-NLS-1$
    _model.yD = getDouble("yD"); //$NON-NLS-1$
    __yD_canBeChanged__ = true;
  }
  if("wEp".equals(_variableName)) { //$NON-NLS-1$
    _model.wEp = getDouble("wEp"); //$NON-NLS-1$
    __wEp_canBeChanged__ = true;
  }
  if("lonP".equals(_variableName)) { //$NON-NLS-1$
    _model.lonP = getDouble("lonP"); //$NON-NLS-1$
    __lonP_canBeChanged__ = true;
  }
  if("lonAp".equals(_variableName)) { //$NON-NLS-1$
    _model.lonAp = getDouble("lonAp"); //$NON-NLS-1$
    __lonAp_canBeChanged__ = true;
  }
  if("xCPO".equals(_variableName)) { //$NON-NLS-1$
    _model.xCPO = getDouble("xCPO"); //$NON-NLS-1$
    __xCPO_canBeChanged__ = true;
  }
  if("xLOS".equals(_variableName)) { //$NON-NLS-1$
    _model.xLOS = getDouble("xLOS"); //$NON-NLS-1$
    __xLOS_canBeChanged__ = true;
  }
  if("yLOS".equals(_variableName)) { //$NON-NLS-1$
    _model.yLOS = getDouble("yLOS"); //$NON-NLS-1$
    __yLOS_canBeChanged__ = true;
  }
  // getObject returns an Object; the cast fails with a ClassCastException if the view holds
  // anything that is not a java.awt.Color.
  if("planetColor".equals(_variableName)) { //$NON-NLS-1$
    _model.planetColor = (Color) getObject("planetColor"); //$NON-NLS-1$
    __planetColor_canBeChanged__ = true;
  }
  if("wE".equals(_variableName)) { //$NON-NLS-1$
    _model.wE = getDouble("wE"); //$NON-NLS-1$
    __wE_canBeChanged__ = true;
  }
  if("rE".equals(_variableName)) { //$NON-NLS-1$
    _model.rE = getDouble("rE"); //$NON-NLS-1$
    __rE_canBeChanged__ = true;
  }
  if("xE".equals(_variableName)) { //$NON-NLS-1$
    _model.xE = getDouble("xE"); //$NON-NLS-1$
    __xE_canBeChanged__ = true;
  }
  if("yE".equals(_variableName)) { //$NON-NLS-1$
    _model.yE = getDouble("yE"); //$NON-NLS-1$
    __yE_canBeChanged__ = true;
  }
  if("thetaS".equals(_variableName)) { //$NON-NLS-1$
    _model.thetaS = getDouble("thetaS"); //$NON-NLS-1$
    __thetaS_canBeChanged__ = true;
  }
  if("eccS".equals(_variableName)) { //$NON-NLS-1$
    _model.eccS = getDouble("eccS"); //$NON-NLS-1$
    __eccS_canBeChanged__ = true;
  }
  if("lonS".equals(_variableName)) { //$NON-NLS-1$
    _model.lonS = getDouble("lonS"); //$NON-NLS-1$
    __lonS_canBeChanged__ = true;
  }
  if("xS".equals(_variableName)) { //$NON-NLS-1$
    _model.xS = getDouble("xS"); //$NON-NLS-1$
    __xS_canBeChanged__ = true;
  }
  if("yS".equals(_variableName)) { //$NON-NLS-1$
    _model.yS = getDouble("yS"); //$NON-NLS-1$
    __yS_canBeChanged__ = true;
  }
  if("distS".equals(_variableName)) { //$NON-NLS-1$
    _model.distS = getDouble("distS"); //$NON-NLS-1$
    __distS_canBeChanged__ = true;
  }
  if("userDef".equals(_variableName)) { //$NON-NLS-1$
    _model.userDef = getBoolean("userDef"); //$NON-NLS-1$
    __userDef_canBeChanged__ = true;
  }
  if("trace".equals(_variableName)) { //$NON-NLS-1$
    _model.trace = getBoolean("trace"); //$NON-NLS-1$
    __trace_canBeChanged__ = true;
  }
  if("simple".equals(_variableName)) { //$NON-NLS-1$
    _model.simple = getBoolean("simple"); //$NON-NLS-1$
    __simple_canBeChanged__ = true;
  }
  if("link".equals(_variableName)) { //$NON-NLS-1$
    _model.link = getBoolean("link"); //$NON-NLS-1$
    __link_canBeChanged__ = true;
  }
  if("showZodiac".equals(_variableName)) { //$NON-NLS-1$
    _model.showZodiac = getBoolean("showZodiac"); //$NON-NLS-1$
    __showZodiac_canBeChanged__ = true;
  }
  if("showLines".equals(_variableName)) { //$NON-NLS-1$
    _model.showLines = getBoolean("showLines"); //$NON-NLS-1$
    __showLines_canBeChanged__ = true;
  }
  if("showPoints".equals(_variableName)) { //$NON-NLS-1$
    _model.showPoints = getBoolean("showPoints"); //$NON-NLS-1$
    __showPoints_canBeChanged__ = true;
  }
  if("showDeferent".equals(_variableName)) { //$NON-NLS-1$
    _model.showDeferent = getBoolean("showDeferent"); //$NON-NLS-1$
    __showDeferent_canBeChanged__ = true;
  }
  if("showEpicycle".equals(_variableName)) { //$NON-NLS-1$
    _model.showEpicycle = getBoolean("showEpicycle"); //$NON-NLS-1$
    __showEpicycle_canBeChanged__ = true;
  }
  if("showSkyView".equals(_variableName)) { //$NON-NLS-1$
    _model.showSkyView = getBoolean("showSkyView"); //$NON-NLS-1$
    __showSkyView_canBeChanged__ = true;
  }
  if("showEarthOrbit".equals(_variableName)) { //$NON-NLS-1$
    _model.showEarthOrbit = getBoolean("showEarthOrbit"); //$NON-NLS-1$
    __showEarthOrbit_canBeChanged__ = true;
  }
  if("showZodiacSV".equals(_variableName)) { //$NON-NLS-1$
    _model.showZodiacSV = getBoolean("showZodiacSV"); //$NON-NLS-1$
    __showZodiacSV_canBeChanged__ = true;
  }
  if("scale".equals(_variableName)) { //$NON-NLS-1$
    _model.scale = getDouble("scale"); //$NON-NLS-1$
    __scale_canBeChanged__ = true;
  }
  if("showLOS".equals(_variableName)) { //$NON-NLS-1$
    _model.showLOS = getBoolean("showLOS"); //$NON-NLS-1$
    __showLOS_canBeChanged__ = true;
  }
  if("sunFront".equals(_variableName)) { //$NON-NLS-1$
    _model.sunFront = getBoolean("sunFront"); //$NON-NLS-1$
    __sunFront_canBeChanged__ = true;
  }
}


/**
 * Sends the model values of all unblocked variables to the view
 */
public void propagateValues() {
  // Playing and paused states are always sent and cannot be blocked; playPauseButton shows its
  // icon from "_isPaused".
  setValue("_isPlaying",_simulation.isPlaying()); //$NON-NLS-1$
  setValue("_isPaused",_simulation.isPaused()); //$NON-NLS-1$
  if (__rEp_canBeChanged__) setValue("rEp",_model.rEp); //$NON-NLS-1$
  if (__rD_canBeChanged__) setValue("rD",_model.rD); //$NON-NLS-1$
  if (__wD_canBeChanged__) setValue("wD",_model.wD); //$NON-NLS-1$
  if (__t_canBeChanged__) setValue("t",_model.t); //$NON-NLS-1$
  if (__dt_canBeChanged__) setValue("dt",_model.dt); //$NON-NLS-1$
  if (__theta_canBeChanged__) setValue("theta",_model.theta); //$NON-NLS-1$
  if (__dist_canBeChanged__) setValue("dist",_model.dist); //$NON-NLS-1$
  if (__eccP_canBeChanged__) setValue("eccP",_model.eccP); //$NON-NLS-1$
  if (__x_canBeChanged__) setValue("x",_model.x); //$NON-NLS-1$
  if (__y_canBeChanged__) setValue("y",_model.y); //$NON-NLS-1$
  if (__xD_canBeChanged__) setValue("xD",_model.xD); //$NON-NLS-1$
  if (__yD_canBeChanged__) setValue("yD",_model.yD); //$NON-NLS-1$
  if (__wEp_canBeChanged__) setValue("wEp",_model.wEp); //$NON-NLS-1$
  if (__lonP_canBeChanged__) setValue("lonP",_model.lonP); //$NON-NLS-1$
  if (__lonAp_canBeChanged__) setValue("lonAp",_model.lonAp); //$NON-NLS-1$
  if (__xCPO_canBeChanged__) setValue("xCPO",_model.xCPO); //$NON-NLS-1$
  if (__xLOS_canBeChanged__) setValue("xLOS",_model.xLOS); //$NON-NLS-1$
  if (__yLOS_canBeChanged__) setValue("yLOS",_model.yLOS); //$NON-NLS-1$
  if (__planetColor_canBeChanged__) setValue("planetColor",_model.planetColor); //$NON-NLS-1$
  if (__wE_canBeChanged__) setValue("wE",_model.wE); //$NON-NLS-1$
  if (__rE_canBeChanged__) setValue("rE",_model.rE); //$NON-NLS-1$
  if (__xE_canBeChanged__) setValue("xE",_model.xE); //$NON-NLS-1$
  if (__yE_canBeChanged__) setValue("yE",_model.yE); //$NON-NLS-1$
  if (__thetaS_canBeChanged__) setValue("thetaS",_model.thetaS); //$NON-NLS-1$
  if (__eccS_canBeChanged__) setValue("eccS",_model.eccS); //$NON-NLS-1$
  if (__lonS_canBeChanged__) setValue("lonS",_model.lonS); //$NON-NLS-1$
  if (__xS_canBeChanged__) setValue("xS",_model.xS); //$NON-NLS-1$
  if (__yS_canBeChanged__) setValue("yS",_model.yS); //$NON-NLS-1$
  if (__distS_canBeChanged__) setValue("distS",_model.distS); //$NON-NLS-1$
  if (__userDef_canBeChanged__) setValue("userDef",_model.userDef); //$NON-NLS-1$
  if (__trace_canBeChanged__) setValue("trace",_model.trace); //$NON-NLS-1$
  if (__simple_canBeChanged__) setValue("simple",_model.simple); //$NON-NLS-1$
  if (__link_canBeChanged__) setValue("link",_model.link); //$NON-NLS-1$
  if (__showZodiac_canBeChanged__) setValue("showZodiac",_model.showZodiac); //$NON-NLS-1$
  if (__showLines_canBeChanged__) setValue("showLines",_model.showLines); //$NON-NLS-1$
  if (__showPoints_canBeChanged__) setValue("showPoints",_model.showPoints); //$NON-NLS-1$
  if (__showDeferent_canBeChanged__) setValue("showDeferent",_model.showDeferent); //$NON-NLS-1$
  if (__showEpicycle_canBeChanged__) setValue("showEpicycle",_model.showEpicycle); //$NON-NLS-1$
  if (__showSkyView_canBeChanged__) setValue("showSkyView",_model.showSkyView); //$NON-NLS-1$
  if (__showEarthOrbit_canBeChanged__) setValue("showEarthOrbit",_model.showEarthOrbit); //$NON-NLS-1$
  if (__showZodiacSV_canBeChanged__) setValue("showZodiacSV",_model.showZodiacSV); //$NON-NLS-1$
  if (__scale_canBeChanged__) setValue("scale",_model.scale); //$NON-NLS-1$
  if (__showLOS_canBeChanged__) setValue("showLOS",_model.showLOS); //$NON-NLS-1$
  if (__sunFront_canBeChanged__) setValue("sunFront",_model.sunFront); //$NON-NLS-1$
}

/**
 * Blocks a variable so that propagateValues does not overwrite it until it is read again
 * @param _variableName String
 */
public void blockVariable(String _variableName) {
  if("rEp".equals(_variableName)) { //$NON-NLS-1$
    __rEp_canBeChanged__ = false;
  }
  if("rD".equals(_variableName)) { //$NON-NLS-1$
    __rD_canBeChanged__ = false;
  }
  if("wD".equals(_variableName)) { //$NON-NLS-1$
    __wD_canBeChanged__ = false;
  }
  if("t".equals(_variableName)) { //$NON-NLS-1$
    __t_canBeChanged__ = false;
  }
  if("dt".equals(_variableName)) { //$NON-NLS-1$
    __dt_canBeChanged__ = false;
  }
  if("theta".equals(_variableName)) { //$NON-NLS-1$
    __theta_canBeChanged__ = false;
  }
  if("dist".equals(_variableName)) { //$NON-NLS-1$
    __dist_canBeChanged__ = false;
  }
  if("eccP".equals(_variableName)) { //$NON-NLS-1$
    __eccP_canBeChanged__ = false;
  }
  if("x".equals(_variableName)) { //$NON-NLS-1$
    __x_canBeChanged__ = false;
  }
  if("y".equals(_variableName)) { //$NON-NLS-1$
    __y_canBeChanged__ = false;
  }
  if("xD".equals(_variableName)) { //$NON-NLS-1$
    __xD_canBeChanged__ = false;
  }
  if("yD".equals(_variableName)) { //$NON-NLS-1$
    __yD_canBeChanged__ = false;
  }
  if("wEp".equals(_variableName)) { //$NON-NLS-1$
    __wEp_canBeChanged__ = false;
  }
  if("lonP".equals(_variableName)) { //$NON-NLS-1$
    __lonP_canBeChanged__ = false;
  }
  if("lonAp".equals(_variableName)) { //$NON-NLS-1$
    __lonAp_canBeChanged__ = false;
  }
  if("xCPO".equals(_variableName)) { //$NON-NLS-1$
    __xCPO_canBeChanged__ = false;
  }
  if("xLOS".equals(_variableName)) { //$NON-NLS-1$
    __xLOS_canBeChanged__ = false;
  }
  if("yLOS".equals(_variableName)) { //$NON-NLS-1$
    __yLOS_canBeChanged__ = false;
  }
  if("planetColor".equals(_variableName)) { //$NON-NLS-1$
    __planetColor_canBeChanged__ = false;
  }
  if("wE".equals(_variableName)) { //$NON-NLS-1$
    __wE_canBeChanged__ = false;
  }
  if("rE".equals(_variableName)) { //$NON-NLS-1$
    __rE_canBeChanged__ = false;
  }
  if("xE".equals(_variableName)) { //$NON-NLS-1$
    __xE_canBeChanged__ = false;
  }
  if("yE".equals(_variableName)) { //$NON-NLS-1$
    __yE_canBeChanged__ = false;
  }
  if("thetaS".equals(_variableName)) { //$NON-NLS-1$
    __thetaS_canBeChanged__ = false;
  }
  if("eccS".equals(_variableName)) { //$NON-NLS-1$
    __eccS_canBeChanged__ = false;
  }
  if("lonS".equals(_variableName)) { //$NON-NLS-1$
    __lonS_canBeChanged__ = false;
  }
  if("xS".equals(_variableName)) { //$NON-NLS-1$
    __xS_canBeChanged__ = false;
  }
  if("yS".equals(_variableName)) { //$NON-NLS-1$
    __yS_canBeChanged__ = false;
  }
  if("distS".equals(_variableName)) { //$NON-NLS-1$
    __distS_canBeChanged__ = false;
  }
  if("userDef".equals(_variableName)) { //$NON-NLS-1$
    __userDef_canBeChanged__ = false;
  }
  if("trace".equals(_variableName)) { //$NON-NLS-1$
    __trace_canBeChanged__ = false;
  }
  if("simple".equals(_variableName)) { //$NON-NLS-1$
    __simple_canBeChanged__ = false;
  }
  if("link".equals(_variableName)) { //$NON-NLS-1$
    __link_canBeChanged__ = false;
  }
  if("showZodiac".equals(_variableName)) { //$NON-NLS-1$
    __showZodiac_canBeChanged__ = false;
  }
  if("showLines".equals(_variableName)) { //$NON-NLS-1$
    __showLines_canBeChanged__ = false;
  }
  if("showPoints".equals(_variableName)) { //$NON-NLS-1$
    __showPoints_canBeChanged__ = false;
  }
  if("showDeferent".equals(_variableName)) { //$NON-NLS-1$
    __showDeferent_canBeChanged__ = false;
  }
  if("showEpicycle".equals(_variableName)) { //$NON-NLS-1$
    __showEpicycle_canBeChanged__ = false;
  }
  if("showSkyView".equals(_variableName)) { //$NON-NLS-1$
    __showSkyView_canBeChanged__ = false;
  }
  if("showEarthOrbit".equals(_variableName)) { //$NON-NLS-1$
    __showEarthOrbit_canBeChanged__ = false;
  }
  if("showZodiacSV".equals(_variableName)) { //$NON-NLS-1$
    __showZodiacSV_canBeChanged__ = false;
  }
  if("scale".equals(_variableName)) { //$NON-NLS-1$
    __scale_canBeChanged__ = false;
  }
  if("showLOS".equals(_variableName)) { //$NON-NLS-1$
    __showLOS_canBeChanged__ = false;
  }
  if("sunFront".equals(_variableName)) { //$NON-NLS-1$
    __sunFront_canBeChanged__ = false;
  }
}

/**
 * Creates the visible interface.
 */
private void createControl() {
ControlElement ctrl;

// Start of elements
// _TOP_SECRET_
ctrl = addElement(new ControlFrame(),"_TOP_SECRET_"); //$NON-NLS-1$
ctrl.setProperty("waitForReset","true"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("visible","false"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("background","green"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("size","100,100"); //$NON-NLS-1$ //$NON-NLS-2$
// orbitFrame
ctrl = addElement(new ControlFrame(),"orbitFrame"); //$NON-NLS-1$
// Every element gets this second action, so the view is refreshed after any action an element runs
// on the model.
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
// Closing this frame exits the program; the other frames do not set this.
ctrl.setProperty("exit","true"); //$NON-NLS-1$ //$NON-NLS-2$
// The frame is kept hidden until the first reset instead of appearing as soon as it is built.
ctrl.setProperty("waitForReset","true"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("title","Orbit Frame"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("layout","border"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("visible","true"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("location","4,22"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("size","510,500"); //$NON-NLS-1$ //$NON-NLS-2$
orbitFrame = (Component) ctrl.getObject();
// orbitMenuBar
ctrl = addElement(new ControlMenuBar(),"orbitMenuBar"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","north"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","orbitFrame"); //$NON-NLS-1$ //$NON-NLS-2$
orbitMenuBar = (JMenuBar) ctrl.getObject();
// orbitOptionsMenu
ctrl = addElement(new ControlMenu(),"orbitOptionsMenu"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","orbitMenuBar"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text","Orbit Options"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("tooltip","Display options for Orbit Frame."); //$NON-NLS-1$ //$NON-NLS-2$
orbitOptionsMenu = (JMenu) ctrl.getObject();
// showZodiacBox
ctrl = addElement(new ControlCheckBoxMenuItem(),"showZodiacBox"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","orbitOptionsMenu"); //$NON-NLS-1$ //$NON-NLS-2$
// A property value that is a plain name, like this one, binds to that model variable. A value
// wrapped in %...% is recomputed from the model method on every update. Anything else is a
// constant.
ctrl.setProperty("variable","showZodiac"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text","Show Zodiac in Background"); //$NON-NLS-1$ //$NON-NLS-2$
showZodiacBox = (JCheckBoxMenuItem) ctrl.getObject();
// showTraceBox
ctrl = addElement(new ControlCheckBoxMenuItem(),"showTraceBox"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","orbitOptionsMenu"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("variable","trace"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text","Show Planet's Orbit"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("tooltip","Shows orbital circle for simple orbits, trace for non-simple orbits."); //$NON-NLS-1$ //$NON-NLS-2$
showTraceBox = (JCheckBoxMenuItem) ctrl.getObject();
// showSkyViewBox
ctrl = addElement(new ControlCheckBoxMenuItem(),"showSkyViewBox"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","orbitOptionsMenu"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("variable","showSkyView"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text","Show Sky View"); //$NON-NLS-1$ //$NON-NLS-2$
showSkyViewBox = (JCheckBoxMenuItem) ctrl.getObject();
// showLinesBox
ctrl = addElement(new ControlCheckBoxMenuItem(),"showLinesBox"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","orbitOptionsMenu"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("variable","showLines"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text","Show Lines"); //$NON-NLS-1$ //$NON-NLS-2$
showLinesBox = (JCheckBoxMenuItem) ctrl.getObject();
// showPointsBox
ctrl = addElement(new ControlCheckBoxMenuItem(),"showPointsBox"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","orbitOptionsMenu"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("variable","showPoints"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text","Show Center Points of Circles"); //$NON-NLS-1$ //$NON-NLS-2$
// These three items are enabled or disabled by model methods, so they can follow the current orbit
// mode.
ctrl.setProperty("enabled","%_model._method_for_showPointsBox_enabled()%"); //$NON-NLS-1$ //$NON-NLS-2$
showPointsBox = (JCheckBoxMenuItem) ctrl.getObject();
// showDeferentBox
ctrl = addElement(new ControlCheckBoxMenuItem(),"showDeferentBox"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","orbitOptionsMenu"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("variable","showDeferent"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text","Show Deferent"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("enabled","%_model._method_for_showDeferentBox_enabled()%"); //$NON-NLS-1$ //$NON-NLS-2$
showDeferentBox = (JCheckBoxMenuItem) ctrl.getObject();
// showEpicycleBox
ctrl = addElement(new ControlCheckBoxMenuItem(),"showEpicycleBox"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","orbitOptionsMenu"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("variable","showEpicycle"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text","Show Epicycle"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("enabled","%_model._method_for_showEpicycleBox_enabled()%"); //$NON-NLS-1$ //$NON-NLS-2$
showEpicycleBox = (JCheckBoxMenuItem) ctrl.getObject();
// showEarthOrbitBox
ctrl = addElement(new ControlCheckBoxMenuItem(),"showEarthOrbitBox"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","orbitOptionsMenu"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("variable","showEarthOrbit"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text","Show Earth's Orbit"); //$NON-NLS-1$ //$NON-NLS-2$
showEarthOrbitBox = (JCheckBoxMenuItem) ctrl.getObject();
// showLOSBox
ctrl = addElement(new ControlCheckBoxMenuItem(),"showLOSBox"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","orbitOptionsMenu"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("variable","showLOS"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text","Show Line of Sight"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("tooltip","Shows line of sight from Earth to planet."); //$NON-NLS-1$ //$NON-NLS-2$
showLOSBox = (JCheckBoxMenuItem) ctrl.getObject();
// selectPlanetMenu
ctrl = addElement(new ControlMenu(),"selectPlanetMenu"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","orbitMenuBar"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text","Select Planet"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("tooltip","Select a planet to display its Copernican orbit."); //$NON-NLS-1$ //$NON-NLS-2$
selectPlanetMenu = (JMenu) ctrl.getObject();
// mercuryButton
ctrl = addElement(new ControlRadioButtonMenuItem(),"mercuryButton"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","selectPlanetMenu"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text","Mercury"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("action","_model._method_for_mercuryButton_action()"); //$NON-NLS-1$ //$NON-NLS-2$
mercuryButton = (JRadioButtonMenuItem) ctrl.getObject();
// venusButton
ctrl = addElement(new ControlRadioButtonMenuItem(),"venusButton"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","selectPlanetMenu"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text","Venus"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("action","_model._method_for_venusButton_action()"); //$NON-NLS-1$ //$NON-NLS-2$
venusButton = (JRadioButtonMenuItem) ctrl.getObject();
// marsButton
ctrl = addElement(new ControlRadioButtonMenuItem(),"marsButton"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","selectPlanetMenu"); //$NON-NLS-1$ //$NON-NLS-2$
// Mars starts selected. Both Mars and Jupiter use "actionon" where the other planets use "action",
// so they hook a different event than the other items.
ctrl.setProperty("selected","true"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text","Mars"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("actionon","_model._method_for_marsButton_actionon()"); //$NON-NLS-1$ //$NON-NLS-2$
marsButton = (JRadioButtonMenuItem) ctrl.getObject();
// jupiterButton
ctrl = addElement(new ControlRadioButtonMenuItem(),"jupiterButton"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","selectPlanetMenu"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text","Jupiter"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("actionon","_model._method_for_jupiterButton_actionon()"); //$NON-NLS-1$ //$NON-NLS-2$
jupiterButton = (JRadioButtonMenuItem) ctrl.getObject();
// saturnButton
ctrl = addElement(new ControlRadioButtonMenuItem(),"saturnButton"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","selectPlanetMenu"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text","Saturn"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("action","_model._method_for_saturnButton_action()"); //$NON-NLS-1$ //$NON-NLS-2$
saturnButton = (JRadioButtonMenuItem) ctrl.getObject();
// userDefButton
ctrl = addElement(new ControlRadioButtonMenuItem(),"userDefButton"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","selectPlanetMenu"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text","User Defined"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("action","_model._method_for_userDefButton_action()"); //$NON-NLS-1$ //$NON-NLS-2$
userDefButton = (JRadioButtonMenuItem) ctrl.getObject();
// bottomPanel
ctrl = addElement(new ControlPanel(),"bottomPanel"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","south"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","orbitFrame"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("layout","border"); //$NON-NLS-1$ //$NON-NLS-2$
bottomPanel = (JPanel) ctrl.getObject();
// buttonPanel
ctrl = addElement(new ControlPanel(),"buttonPanel"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","west"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","bottomPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("layout","HBOX"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("borderType","ROUNDED_LINE"); //$NON-NLS-1$ //$NON-NLS-2$
buttonPanel = (JPanel) ctrl.getObject();
// playPauseButton
ctrl = addElement(new ControlTwoStateButton(),"playPauseButton"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","west"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","buttonPanel"); //$NON-NLS-1$ //$NON-NLS-2$
// Bound to "_isPaused", which propagateValues always sends. The button's state therefore follows
// the simulation and not only the clicks on it.
ctrl.setProperty("variable","_isPaused"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("tooltip","Play or pause the simulation."); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("actionOn","_model._method_for_playPauseButton_actionOn()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("actionOff","_model._method_for_playPauseButton_actionOff()"); //$NON-NLS-1$ //$NON-NLS-2$
playPauseButton = (JButton) ctrl.getObject();
// stepButton
ctrl = addElement(new ControlButton(),"stepButton"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","buttonPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("action","_model._method_for_stepButton_action()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("tooltip","Advance the simulation by one step."); //$NON-NLS-1$ //$NON-NLS-2$
stepButton = (JButton) ctrl.getObject();
// resetButton2
ctrl = addElement(new ControlButton(),"resetButton2"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","buttonPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("action","_model._method_for_resetButton2_action()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("tooltip","Reset the simulation to its initial state."); //$NON-NLS-1$ //$NON-NLS-2$
resetButton2 = (JButton) ctrl.getObject();
// clearTraceButton
ctrl = addElement(new ControlButton(),"clearTraceButton"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","buttonPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif"); //$NON-NLS-1$ //$NON-NLS-2$
// Enabled state comes from a model method, so it can change with the orbit settings.
ctrl.setProperty("enabled","%_model._method_for_clearTraceButton_enabled()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("action","_model._method_for_clearTraceButton_action()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("tooltip","Clear trace of planet's orbit."); //$NON-NLS-1$ //$NON-NLS-2$
clearTraceButton = (JButton) ctrl.getObject();
// simpleOrbitPanel
ctrl = addElement(new ControlPanel(),"simpleOrbitPanel"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","east"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","bottomPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("layout","border"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("borderType","ROUNDED_LINE"); //$NON-NLS-1$ //$NON-NLS-2$
simpleOrbitPanel = (JPanel) ctrl.getObject();
// simpleOrbitCheckbox
ctrl = addElement(new ControlCheckBox(),"simpleOrbitCheckbox"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","center"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","simpleOrbitPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("variable","simple"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("selected","true"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text","Use Simplified Orbits"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("action","_model._method_for_simpleOrbitCheckbox_action()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("tooltip","Use simplified orbits with no eccentric/epicycle."); //$NON-NLS-1$ //$NON-NLS-2$
simpleOrbitCheckbox = (JCheckBox) ctrl.getObject();
// timeStepPanel
ctrl = addElement(new ControlPanel(),"timeStepPanel"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","center"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","bottomPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("layout","border"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("borderType","ROUNDED_LINE"); //$NON-NLS-1$ //$NON-NLS-2$
timeStepPanel = (JPanel) ctrl.getObject();
// timeStepLabel
ctrl = addElement(new ControlLabel(),"timeStepLabel"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","west"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","timeStepPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text"," Time Step: "); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("alignment","RIGHT"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster."); //$NON-NLS-1$ //$NON-NLS-2$
timeStepLabel = (JLabel) ctrl.getObject();
// timeStepValue
ctrl = addElement(new ControlParsedNumberField(),"timeStepValue"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","east"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","timeStepPanel"); //$NON-NLS-1$ //$NON-NLS-2$
// The field and the slider below are both bound to "dt" and show the same value. Only the slider
// is limited to 0.0 to 0.4; the field accepts values outside that range.
ctrl.setProperty("variable","dt"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("format","0.000"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("columns","3"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster."); //$NON-NLS-1$ //$NON-NLS-2$
timeStepValue = (JTextField) ctrl.getObject();
// timeStepSlider
ctrl = addElement(new ControlSlider(),"timeStepSlider"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","center"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","timeStepPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("variable","dt"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("minimum","0.0"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("maximum","0.4"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster."); //$NON-NLS-1$ //$NON-NLS-2$
timeStepSlider = (JSliderDouble) ctrl.getObject();
// orbitDrawingPanel
ctrl = addElement(new ControlDrawingPanel(),"orbitDrawingPanel"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","center"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","orbitFrame"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("autoscaleX","false"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("autoscaleY","false"); //$NON-NLS-1$ //$NON-NLS-2$
// Panel bounds are computed by model methods and autoscale is off, so the visible region follows
// the model and not the elements drawn in it.
ctrl.setProperty("minimumX","%_model._method_for_orbitDrawingPanel_minimumX()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("maximumX","%_model._method_for_orbitDrawingPanel_maximumX()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("minimumY","%_model._method_for_orbitDrawingPanel_minimumY()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("maximumY","%_model._method_for_orbitDrawingPanel_maximumY()%"); //$NON-NLS-1$ //$NON-NLS-2$
// Equal scales on both axes, so circles are drawn as circles.
ctrl.setProperty("square","true"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("aliasing","false"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("background","black"); //$NON-NLS-1$ //$NON-NLS-2$
orbitDrawingPanel = (DrawingPanel2D) ctrl.getObject();
// zodiacPlane
ctrl = addElement(new ControlImage2D(),"zodiacPlane"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","orbitDrawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("x","%_model._method_for_zodiacPlane_x()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("y","%_model._method_for_zodiacPlane_y()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeX","%_model._method_for_zodiacPlane_sizeX()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeY","%_model._method_for_zodiacPlane_sizeY()%"); //$NON-NLS-1$ //$NON-NLS-2$
// Visibility is bound directly to the "showZodiac" variable toggled by showZodiacBox.
ctrl.setProperty("visible","showZodiac"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("imageFile","./CopernicanSystem/ZodiacPlane.jpg"); //$NON-NLS-1$ //$NON-NLS-2$
zodiacPlane = (ElementImage) ctrl.getObject();
// lineOfSight
ctrl = addElement(new ControlArrow2D(),"lineOfSight"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","orbitDrawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
// The arrow starts at the origin and spans the vector (xLOS, yLOS). It is added to the panel
// itself, not to planetGroup, so the lonP transformation does not apply to it.
ctrl.setProperty("x","0"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("y","0"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeX","xLOS"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeY","yLOS"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("visible","showLOS"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("lineColor","planetColor"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("fillColor","planetColor"); //$NON-NLS-1$ //$NON-NLS-2$
lineOfSight = (ElementArrow) ctrl.getObject();
// planetGroup
ctrl = addElement(new ControlGroup2D(),"planetGroup"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","orbitDrawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
// Every child of planetGroup, including earthGroup and all of its children, is drawn through the
// "lonP" transformation, so all of them rotate together.
ctrl.setProperty("transformation","lonP"); //$NON-NLS-1$ //$NON-NLS-2$
planetGroup = (Group) ctrl.getObject();
// circleDeferent
ctrl = addElement(new ControlShape2D(),"circleDeferent"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","planetGroup"); //$NON-NLS-1$ //$NON-NLS-2$
// The deferent, its line and the eccentric point all start at (xCPO, 0) on the group's x axis. The
// same holds in the group's rotated frame.
ctrl.setProperty("x","xCPO"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("y","0"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeX","%_model._method_for_circleDeferent_sizeX()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeY","%_model._method_for_circleDeferent_sizeY()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("visible","%_model._method_for_circleDeferent_visible()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("lineColor","green"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("fillColor","none"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("drawingFill","false"); //$NON-NLS-1$ //$NON-NLS-2$
circleDeferent = (ElementShape) ctrl.getObject();
// circleEpicycle
ctrl = addElement(new ControlShape2D(),"circleEpicycle"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","planetGroup"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("x","xD"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("y","yD"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeX","%_model._method_for_circleEpicycle_sizeX()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeY","%_model._method_for_circleEpicycle_sizeY()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("visible","%_model._method_for_circleEpicycle_visible()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("lineColor","magenta"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("fillColor","none"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("drawingFill","false"); //$NON-NLS-1$ //$NON-NLS-2$
circleEpicycle = (ElementShape) ctrl.getObject();
// sunPlanetLine
ctrl = addElement(new ControlSegment2D(),"sunPlanetLine"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","planetGroup"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("x","xS"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("y","yS"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeX","%_model._method_for_sunPlanetLine_sizeX()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeY","%_model._method_for_sunPlanetLine_sizeY()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("visible","showLines"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("lineColor","planetColor"); //$NON-NLS-1$ //$NON-NLS-2$
sunPlanetLine = (ElementSegment) ctrl.getObject();
// lineDeferent
ctrl = addElement(new ControlSegment2D(),"lineDeferent"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","planetGroup"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("x","xCPO"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("y","0"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeX","%_model._method_for_lineDeferent_sizeX()%"); //$NON-NLS-1$ //$NON-NLS-2$
// Segment from (xCPO, 0) whose y extent is yD, ending at the level of the deferent point at (xD,
// yD).
ctrl.setProperty("sizeY","yD"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("visible","%_model._method_for_lineDeferent_visible()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("lineColor","green"); //$NON-NLS-1$ //$NON-NLS-2$
lineDeferent = (ElementSegment) ctrl.getObject();
// lineEpicycle
ctrl = addElement(new ControlSegment2D(),"lineEpicycle"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","planetGroup"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("x","xD"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("y","yD"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeX","%_model._method_for_lineEpicycle_sizeX()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeY","%_model._method_for_lineEpicycle_sizeY()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("visible","%_model._method_for_lineEpicycle_visible()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("lineColor","magenta"); //$NON-NLS-1$ //$NON-NLS-2$
lineEpicycle = (ElementSegment) ctrl.getObject();
// linePosition
ctrl = addElement(new ControlSegment2D(),"linePosition"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","planetGroup"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("x","xE"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("y","yE"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeX","%_model._method_for_linePosition_sizeX()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeY","%_model._method_for_linePosition_sizeY()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("visible","showLines"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("lineColor","planetColor"); //$NON-NLS-1$ //$NON-NLS-2$
linePosition = (ElementSegment) ctrl.getObject();
// eccentricPoint
ctrl = addElement(new ControlShape2D(),"eccentricPoint"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","planetGroup"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("x","xCPO"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("y","0"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeX","%_model._method_for_eccentricPoint_sizeX()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeY","%_model._method_for_eccentricPoint_sizeY()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("visible","%_model._method_for_eccentricPoint_visible()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("lineColor","green"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("fillColor","green"); //$NON-NLS-1$ //$NON-NLS-2$
eccentricPoint = (ElementShape) ctrl.getObject();
// deferentPoint
ctrl = addElement(new ControlShape2D(),"deferentPoint"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","planetGroup"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("x","xD"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("y","yD"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeX","%_model._method_for_deferentPoint_sizeX()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeY","%_model._method_for_deferentPoint_sizeY()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("visible","%_model._method_for_deferentPoint_visible()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("lineColor","magenta"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("fillColor","magenta"); //$NON-NLS-1$ //$NON-NLS-2$
deferentPoint = (ElementShape) ctrl.getObject();
// diskPlanet
ctrl = addElement(new ControlShape2D(),"diskPlanet"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","planetGroup"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("x","x"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("y","y"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeX","%_model._method_for_diskPlanet_sizeX()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeY","%_model._method_for_diskPlanet_sizeY()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("lineColor","planetColor"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("fillColor","planetColor"); //$NON-NLS-1$ //$NON-NLS-2$
diskPlanet = (ElementShape) ctrl.getObject();
// planetOrbit
ctrl = addElement(new ControlShape2D(),"planetOrbit"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","planetGroup"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("x","0"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("y","0"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeX","%_model._method_for_planetOrbit_sizeX()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeY","%_model._method_for_planetOrbit_sizeY()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("visible","%_model._method_for_planetOrbit_visible()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("lineColor","planetColor"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("fillColor","none"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("drawingFill","false"); //$NON-NLS-1$ //$NON-NLS-2$
planetOrbit = (ElementShape) ctrl.getObject();
// trailPlanet
ctrl = addElement(new ControlTrail2D(),"trailPlanet"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","planetGroup"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("inputX","x"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("inputY","y"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("visible","%_model._method_for_trailPlanet_visible()%"); //$NON-NLS-1$ //$NON-NLS-2$
// With norepeat set, the trail skips a point equal to the last one it holds, so a paused or
// repeated step adds nothing.
ctrl.setProperty("norepeat","true"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("lineColor","planetColor"); //$NON-NLS-1$ //$NON-NLS-2$
trailPlanet = (ElementTrail) ctrl.getObject();
// earthGroup
ctrl = addElement(new ControlGroup2D(),"earthGroup"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
// Nested inside planetGroup, so Earth's elements are also rotated by lonP.
ctrl.setProperty("parent","planetGroup"); //$NON-NLS-1$ //$NON-NLS-2$
earthGroup = (Group) ctrl.getObject();
// orbitEarth
ctrl = addElement(new ControlShape2D(),"orbitEarth"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","earthGroup"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("x","0"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("y","0"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeX","%_model._method_for_orbitEarth_sizeX()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeY","%_model._method_for_orbitEarth_sizeY()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("visible","showEarthOrbit"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("lineColor","blue"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("fillColor","none"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("drawingFill","false"); //$NON-NLS-1$ //$NON-NLS-2$
orbitEarth = (ElementShape) ctrl.getObject();
// The build is split across two methods. createControl50 continues with children of earthGroup and
// planetGroup created above, so it must run after them.
createControl50();
}
/**
 * Creates the rest of the visible interface.
 */
private void createControl50() {
ControlElement ctrl;

// lineSun
ctrl = addElement(new ControlSegment2D(),"lineSun"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","earthGroup"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("x","xS"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("y","yS"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeX","%_model._method_for_lineSun_sizeX()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeY","%_model._method_for_lineSun_sizeY()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("visible","showLines"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("lineColor","orange"); //$NON-NLS-1$ //$NON-NLS-2$
lineSun = (ElementSegment) ctrl.getObject();
// diskEarth
ctrl = addElement(new ControlShape2D(),"diskEarth"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","earthGroup"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("x","xE"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("y","yE"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeX","%_model._method_for_diskEarth_sizeX()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeY","%_model._method_for_diskEarth_sizeY()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("lineColor","blue"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("fillColor","blue"); //$NON-NLS-1$ //$NON-NLS-2$
diskEarth = (ElementShape) ctrl.getObject();
// earthPoint
ctrl = addElement(new ControlShape2D(),"earthPoint"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","earthGroup"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("x","0"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("y","0"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeX","%_model._method_for_earthPoint_sizeX()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeY","%_model._method_for_earthPoint_sizeY()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("visible","showPoints"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("lineColor","blue"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("fillColor","blue"); //$NON-NLS-1$ //$NON-NLS-2$
earthPoint = (ElementShape) ctrl.getObject();
// diskSun
ctrl = addElement(new ControlShape2D(),"diskSun"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
// The Sun's disk belongs to planetGroup directly, not to earthGroup, although lineSun above does.
ctrl.setProperty("parent","planetGroup"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("x","xS"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("y","yS"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeX","%_model._method_for_diskSun_sizeX()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeY","%_model._method_for_diskSun_sizeY()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("lineColor","orange"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("fillColor","orange"); //$NON-NLS-1$ //$NON-NLS-2$
diskSun = (ElementShape) ctrl.getObject();
// skyViewFrame
ctrl = addElement(new ControlFrame(),"skyViewFrame"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("waitForReset","true"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("title","Sky View Frame"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("layout","border"); //$NON-NLS-1$ //$NON-NLS-2$
// The sky view frame is shown or hidden by the "showSkyView" variable, so showSkyViewBox opens and
// closes it.
ctrl.setProperty("visible","showSkyView"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("location","6,578"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("size","1024,147"); //$NON-NLS-1$ //$NON-NLS-2$
skyViewFrame = (Component) ctrl.getObject();
// skyViewDrawingPanel
ctrl = addElement(new ControlDrawingPanel(),"skyViewDrawingPanel"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","center"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","skyViewFrame"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("autoscaleX","false"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("autoscaleY","false"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("minimumX","%_model._method_for_skyViewDrawingPanel_minimumX()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("maximumX","%_model._method_for_skyViewDrawingPanel_maximumX()%"); //$NON-NLS-1$ //$NON-NLS-2$
// The y range of -0.3 to 0.3 matches the zodiac image below, centred at y 0 with height 0.6, so
// the image fills the panel's height.
ctrl.setProperty("minimumY","-0.3"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("maximumY","0.3"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("square","true"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("background","black"); //$NON-NLS-1$ //$NON-NLS-2$
skyViewDrawingPanel = (DrawingPanel2D) ctrl.getObject();
// zodiacBackground
ctrl = addElement(new ControlImage2D(),"zodiacBackground"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","skyViewDrawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("x","0"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("y","0"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeX","%_model._method_for_zodiacBackground_sizeX()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizeY","0.6"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("visible","showZodiacSV"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("imageFile","./CopernicanSystem/Zodiac.jpg"); //$NON-NLS-1$ //$NON-NLS-2$
zodiacBackground = (ElementImage) ctrl.getObject();
// sunSV
ctrl = addElement(new ControlParticle(),"sunSV"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","skyViewDrawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
// In the sky view, horizontal position is the angle thetaS (theta for the planet), and y stays
// fixed at 0.
ctrl.setProperty("x","thetaS"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("y","0"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizex","0.1"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizey","0.1"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("enabled","true"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("secondaryColor","orange"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("color","orange"); //$NON-NLS-1$ //$NON-NLS-2$
sunSV = (InteractiveParticle) ctrl.getObject();
// planetSV
ctrl = addElement(new ControlParticle(),"planetSV"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","skyViewDrawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("x","theta"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("y","0"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizex","%_model._method_for_planetSV_sizex()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizey","%_model._method_for_planetSV_sizey()%"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("enabled","true"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("secondaryColor","planetColor"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("color","planetColor"); //$NON-NLS-1$ //$NON-NLS-2$
planetSV = (InteractiveParticle) ctrl.getObject();
// sunSVFront
ctrl = addElement(new ControlParticle(),"sunSVFront"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","skyViewDrawingPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("x","thetaS"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("y","0"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizex","0.1"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("sizey","0.1"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("visible","sunFront"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("enabled","true"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("secondaryColor","orange"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("color","orange"); //$NON-NLS-1$ //$NON-NLS-2$
sunSVFront = (InteractiveParticle) ctrl.getObject();
// bottomPanelSV
ctrl = addElement(new ControlPanel(),"bottomPanelSV"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","south"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","skyViewFrame"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("layout","border"); //$NON-NLS-1$ //$NON-NLS-2$
bottomPanelSV = (JPanel) ctrl.getObject();
// showZodiacSVCheckbox
ctrl = addElement(new ControlCheckBox(),"showZodiacSVCheckbox"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","center"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","bottomPanelSV"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("variable","showZodiacSV"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text","Show Zodiac in Background"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("tooltip","Show stars/symbols of zodiac in background (alternative is black)."); //$NON-NLS-1$ //$NON-NLS-2$
showZodiacSVCheckbox = (JCheckBox) ctrl.getObject();
// userDefinedFrame
ctrl = addElement(new ControlFrame(),"userDefinedFrame"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("waitForReset","true"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("title","Orbit Parameters"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("layout","border"); //$NON-NLS-1$ //$NON-NLS-2$
// The parameter frame opens only while "userDef" is true.
ctrl.setProperty("visible","userDef"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("location","525,28"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("size","235,221"); //$NON-NLS-1$ //$NON-NLS-2$
userDefinedFrame = (Component) ctrl.getObject();
// buttonsPanel
ctrl = addElement(new ControlPanel(),"buttonsPanel"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","center"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","userDefinedFrame"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("layout","VBOX"); //$NON-NLS-1$ //$NON-NLS-2$
buttonsPanel = (JPanel) ctrl.getObject();
// defSizePanel
ctrl = addElement(new ControlPanel(),"defSizePanel"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","buttonsPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("layout","border"); //$NON-NLS-1$ //$NON-NLS-2$
defSizePanel = (JPanel) ctrl.getObject();
// defSizeLabel
ctrl = addElement(new ControlLabel(),"defSizeLabel"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","center"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","defSizePanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text","Deferent/Orbit Radius: "); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("alignment","RIGHT"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("tooltip","Radius of the planet's deferent or simple orbit (radius of Earth's orbit is 1)."); //$NON-NLS-1$ //$NON-NLS-2$
defSizeLabel = (JLabel) ctrl.getObject();
// defSizeValue
ctrl = addElement(new ControlParsedNumberField(),"defSizeValue"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","east"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","defSizePanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("variable","rD"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("format","0.00"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("action","_model._method_for_defSizeValue_action()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("columns","3"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("tooltip","Radius of the planet's deferent or simple orbit (radius of Earth's orbit is 1)."); //$NON-NLS-1$ //$NON-NLS-2$
defSizeValue = (JTextField) ctrl.getObject();
// defSpeedPanel
ctrl = addElement(new ControlPanel(),"defSpeedPanel"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","north"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","buttonsPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("layout","border"); //$NON-NLS-1$ //$NON-NLS-2$
defSpeedPanel = (JPanel) ctrl.getObject();
// defSpeedLabel
ctrl = addElement(new ControlLabel(),"defSpeedLabel"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","center"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","defSpeedPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text","Deferent/Orbit $\\omega$: "); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("alignment","RIGHT"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("tooltip","Angular speed of motion along deferent or simple orbit (earth's angular speed is 1)."); //$NON-NLS-1$ //$NON-NLS-2$
defSpeedLabel = (JLabel) ctrl.getObject();
// defSpeedValue
ctrl = addElement(new ControlParsedNumberField(),"defSpeedValue"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","east"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","defSpeedPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("variable","wD"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("format","0.00"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("action","_model._method_for_defSpeedValue_action()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("columns","3"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("tooltip","Angular speed of motion along deferent or simple orbit (earth's angular speed is 1)."); //$NON-NLS-1$ //$NON-NLS-2$
defSpeedValue = (JTextField) ctrl.getObject();
// epiSizePanel
ctrl = addElement(new ControlPanel(),"epiSizePanel"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","buttonsPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("layout","border"); //$NON-NLS-1$ //$NON-NLS-2$
// The epicycle, eccentricity, apogee and link rows are shown or hidden by model methods, so they
// can be hidden in modes that do not use them.
ctrl.setProperty("visible","%_model._method_for_epiSizePanel_visible()%"); //$NON-NLS-1$ //$NON-NLS-2$
epiSizePanel = (JPanel) ctrl.getObject();
// epiSizeLabel
ctrl = addElement(new ControlLabel(),"epiSizeLabel"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","center"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","epiSizePanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text","Epicycle Radius: "); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("alignment","RIGHT"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("tooltip","Radius of the planet's epicycle (radius of Earth's orbit is 1)."); //$NON-NLS-1$ //$NON-NLS-2$
epiSizeLabel = (JLabel) ctrl.getObject();
// epiSizeValue
ctrl = addElement(new ControlParsedNumberField(),"epiSizeValue"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","east"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","epiSizePanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("variable","rEp"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("format","0.00"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("action","_model._method_for_epiSizeValue_action()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("columns","3"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("tooltip","Radius of the planet's epicycle (radius of Earth's orbit is 1)."); //$NON-NLS-1$ //$NON-NLS-2$
epiSizeValue = (JTextField) ctrl.getObject();
// epiSpeedPanel
ctrl = addElement(new ControlPanel(),"epiSpeedPanel"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","buttonsPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("layout","border"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("visible","%_model._method_for_epiSpeedPanel_visible()%"); //$NON-NLS-1$ //$NON-NLS-2$
epiSpeedPanel = (JPanel) ctrl.getObject();
// epiSpeedLabel
ctrl = addElement(new ControlLabel(),"epiSpeedLabel"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","center"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","epiSpeedPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text","Epicycle $\\omega$: "); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("alignment","RIGHT"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("tooltip","Angular speed of motion along epicycle (Earth's angular speed is 1)."); //$NON-NLS-1$ //$NON-NLS-2$
epiSpeedLabel = (JLabel) ctrl.getObject();
// epiSpeedValue
ctrl = addElement(new ControlParsedNumberField(),"epiSpeedValue"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","east"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","epiSpeedPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("variable","wEp"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("format","0.00"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("action","_model._method_for_epiSpeedValue_action()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("columns","3"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("tooltip","Angular speed of motion along epicycle (Earth's angular speed is 1)."); //$NON-NLS-1$ //$NON-NLS-2$
epiSpeedValue = (JTextField) ctrl.getObject();
// eccPanel
ctrl = addElement(new ControlPanel(),"eccPanel"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","buttonsPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("layout","border"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("visible","%_model._method_for_eccPanel_visible()%"); //$NON-NLS-1$ //$NON-NLS-2$
eccPanel = (JPanel) ctrl.getObject();
// eccLabel
ctrl = addElement(new ControlLabel(),"eccLabel"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","center"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","eccPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text","Eccentricity: "); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("alignment","RIGHT"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("tooltip","Distance from center of Earth's orbit to center of deferent/orbit (radius of Earth's orbit is 1)."); //$NON-NLS-1$ //$NON-NLS-2$
eccLabel = (JLabel) ctrl.getObject();
// eccValue
ctrl = addElement(new ControlParsedNumberField(),"eccValue"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","east"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","eccPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("variable","eccP"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("format","0.00"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("action","_model._method_for_eccValue_action()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("columns","3"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("tooltip","Distance from center of Earth's orbit to center of deferent/orbit (radius of Earth's orbit is 1)."); //$NON-NLS-1$ //$NON-NLS-2$
eccValue = (JTextField) ctrl.getObject();
// lonApPanel
ctrl = addElement(new ControlPanel(),"lonApPanel"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","buttonsPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("layout","border"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("visible","%_model._method_for_lonApPanel_visible()%"); //$NON-NLS-1$ //$NON-NLS-2$
lonApPanel = (JPanel) ctrl.getObject();
// lonApLabel
ctrl = addElement(new ControlLabel(),"lonApLabel"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","center"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","lonApPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text","Longitude of Apogee: "); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("alignment","RIGHT"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("tooltip","Ecliptic longitude of planet's aphelion (in degrees)."); //$NON-NLS-1$ //$NON-NLS-2$
lonApLabel = (JLabel) ctrl.getObject();
// lonApValue
ctrl = addElement(new ControlParsedNumberField(),"lonApValue"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","east"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","lonApPanel"); //$NON-NLS-1$ //$NON-NLS-2$
// Unlike the other number fields in this frame, this one has no action. A new value reaches the
// model only through the binding to "lonAp".
ctrl.setProperty("variable","lonAp"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("format","0.0"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("columns","3"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("tooltip","Ecliptic longitude of planet's aphelion (in degrees)."); //$NON-NLS-1$ //$NON-NLS-2$
lonApValue = (JTextField) ctrl.getObject();
// linkBoxPanel
ctrl = addElement(new ControlPanel(),"linkBoxPanel"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","buttonsPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("layout","border"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("visible","%_model._method_for_linkBoxPanel_visible()%"); //$NON-NLS-1$ //$NON-NLS-2$
linkBoxPanel = (JPanel) ctrl.getObject();
// linkCheckBox
ctrl = addElement(new ControlCheckBox(),"linkCheckBox"); //$NON-NLS-1$
ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("position","center"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("parent","linkBoxPanel"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("variable","link"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("selected","true"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("text","Use Linked Values for Epicycle"); //$NON-NLS-1$ //$NON-NLS-2$
ctrl.setProperty("action","_model._method_for_linkCheckBox_action()"); //$NON-NLS-1$ //$NON-NLS-2$
// The tooltip states the rule used while linked: epicycle radius equal to one third of the
// eccentricity and epicycle speed twice the deferent speed. For an eccentricity of 0.3 and a
// deferent speed of 0.5, that gives radius 0.1 and speed 1.0.
ctrl.setProperty("tooltip","Sets radius of epicycle to 1/3 eccentricity and angular speed of epicycle to twice that of deferent."); //$NON-NLS-1$ //$NON-NLS-2$
linkCheckBox = (JCheckBox) ctrl.getObject();
}

} // end of View class
