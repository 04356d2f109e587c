/*
 * Connects the ShapleyGlobularClusters model to an EjsControl view made of a 3D scene, a
 * projection plot, two distribution plots and an options menu, and keeps named model variables in
 * step with those elements in both directions. The constructor links itself to the model, builds
 * the element tree in createControl on the Swing event thread, and then registers a listener for
 * each of 47 variable names. After that, read(String) copies a changed view value into the model
 * field of the same name, and propagateValues pushes model fields back out to the view. A
 * per-variable flag, cleared by blockVariable and set again by read or reset, decides whether each
 * push happens. Array variables are copied element by element into the model's existing arrays,
 * never replaced.
 */
package users.berry.timberlake.astronomy.ShapleyGlobularClusters_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.drawing3d.ControlBox3D;
import org.colos.ejs.library.control.drawing3d.ControlCylinder3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlGroup3D;
import org.colos.ejs.library.control.drawing3d.ControlSegmentSet3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.drawing3d.ControlShapeSet3D;
import org.colos.ejs.library.control.drawing3d.ControlSphere3D;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementBox;
import org.opensourcephysics.drawing3d.ElementCylinder;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.ElementSphere;
import org.opensourcephysics.drawing3d.Group;
import org.opensourcephysics.drawing3d.Set;

/**
 * This class is the view of the ShapleyGlobularClusters simulation.
 */

class ShapleyGlobularClustersView extends EjsControl implements View {
  /**
   * Simulation given to the constructor. It is registered as the "_simulation" target, and its
   * isPlaying and isPaused state is pushed to the view on every propagateValues call with no flag
   * guarding it.
   */
  private ShapleyGlobularClustersSimulation        _simulation;
  /**
   * Model taken from the simulation by a cast in the constructor. read writes into its public
   * fields, propagateValues reads them, and the % expressions in createControl call its
   * _method_for_ methods to get sizes, bounds, positions and the group transformation.
   */
  private ShapleyGlobularClusters        _model;

  /**
   * Top-level frame holding drawingPanel3D, the clusterMenu bar and absorptionPanel. Like every
   * public element field here, it stays null until createControl has run. It is the only frame
   * given exit true, and its visibility is the constant true rather than a model variable.
   */
  public Component clusterFrame3D;
  /**
   * Check item bound to the absBoundary model boolean, which also controls the visibility of
   * stebbinsGalaxy3D and the 2D stebbinsGalaxy outline. The field and the model variable share a
   * name, but the field is the Swing item and the variable is the boolean it writes.
   */
  public JCheckBoxMenuItem absBoundary;
  /**
   * Menu bar added to clusterFrame3D. The menu it holds, titled Options, is stored in
   * clusterMenuBar, so the two names point the other way round from what they suggest.
   */
  public JMenuBar clusterMenu;
  /**
   * Fixed label at the west edge of absorptionPanel, with the same tooltip as the slider and
   * number field next to it.
   */
  public JLabel absLabel;
  /**
   * Red 3D shape set inside rotateGroup. Its element count is bound to nc, element i is placed at
   * (cx[i], cy[i], cz[i]), and every element is sized on all three axes by the scalar size.
   */
  public Set cepheidClusters;
  /**
   * Blue segment set inside rotateGroup, shown only while projectionLines is true. It has one
   * segment per element counted by nd, running from (dx[i], dy[i], 0) with zero x and y extent and
   * a z extent of dz[i].
   */
  public Set diameterLines;
  /**
   * Group whose transformation string comes from _model._method_for_rotateGroup_transformation().
   * Its children are the three cluster shape sets and the three segment sets, so one
   * transformation moves all of them together. The sun, the two centre markers, both spheres, the
   * absorbing layer and the galactic plane are added directly to drawingPanel3D and are not moved
   * by it.
   */
  public Group rotateGroup;
  /**
   * Red trace in longitudePanel, drawn connected with stroke 3, that takes x from lavg and y from
   * lcount, so point i is (lavg[i], lcount[i]). norepeat is set to true for it.
   */
  public InteractiveTrace longitudePlot;
  /**
   * Black-background perspective panel. Its upper bound on x, y and z is the model's scale, and
   * its lower bounds come from three _model methods; for example, scale 100 puts the maximum of
   * all three axes at 100. Decorations are off, so no axes are drawn around the scene.
   */
  public DrawingPanel3D drawingPanel3D;
  /**
   * 2D magenta outline in clustersPanelXY with a fixed size of 100 by 100. That is twice the
   * radius 50 of bigGalaxy3D, so the outline's width matches the sphere's diameter. Its x and y
   * come from _model methods, its fill is none, and it is shown while boundary is true.
   */
  public org.opensourcephysics.drawing2d.ElementShape bigGalaxy;
  /**
   * 2D counterpart of cepheidClusters in clustersPanelXY. It uses the same nc count and cx, cy
   * positions, has no z coordinate, and sizes each marker by size2 instead of size.
   */
  public org.opensourcephysics.drawing2d.Set cepheidClustersXY;
  /**
   * The Options menu inside clusterMenu. It holds every check item, and each item writes one
   * boolean model variable that the elements below use for visibility.
   */
  public JMenu clusterMenuBar;
  /**
   * Pink sphere of radius 15 centred at (10, 0, 0) with 40 by 40 by 40 resolution, shown while
   * absBoundary is true. Its fill alpha is 200, more opaque than the 150 of bigGalaxy3D.
   */
  public ElementSphere stebbinsGalaxy3D;
  /**
   * Plot with a fixed range of x 0 to 360 and y 0 to 18, with autoscaling off so the axes do not
   * follow the data. Trace points outside these ranges fall outside the visible area.
   */
  public PlottingPanel2D longitudePanel;
  /**
   * One flag of this kind exists for each bound variable. It decides whether propagateValues may
   * write that variable to the view: blockVariable sets it false, and read(String) for the same
   * name or reset sets it true again. Every flag starts true, so all variables are pushed until
   * something blocks them.
   */
  private boolean __dd_canBeChanged__ = true;
  /**
   * Check item bound to projectionLines. That one boolean sets the visibility of cepheidLines,
   * brightStarLines and diameterLines together.
   */
  public JCheckBoxMenuItem showProjectionLInes;
  /**
   * Check item bound to the useAbs variable. That boolean shows both absorbingLayer in the 3D
   * scene and absorptionPanel in the frame, so the slider and number field appear only together
   * with the layer.
   */
  public JCheckBoxMenuItem useAbs;
  /**
   * Cylinder centred at x = xcg, y = 0, z = 0 with a thickness of 2 along z. It is filled with the
   * model's planec colour and has no outline. Its x and y sizes come from _model methods, and it
   * is shown while useAbs is true.
   */
  public ElementCylinder absorbingLayer;
  private boolean __planec_canBeChanged__ = true;
  /**
   * Plot with a fixed range of x -12 to 12 and y 0 to 24 that holds the histogram bars.
   * Autoscaling is off, so bars beyond that range are not brought into view.
   */
  public PlottingPanel2D zPanel;
  private boolean __bdist_canBeChanged__ = true;
  private boolean __abs_canBeChanged__ = true;
  /**
   * Magenta sphere of radius 50 centred at (20, 0, 0) with fill alpha 150, shown while boundary is
   * true. It is a direct child of drawingPanel3D, so the rotateGroup transformation does not move
   * it.
   */
  public ElementSphere bigGalaxy3D;
  /**
   * Green segment set inside rotateGroup, shown while projectionLines is true. Element i runs from
   * (bx[i], by[i], 0) along z by bz[i]; for bx 3, by 4 and bz -2, that segment spans z from 0 to
   * -2 at the point (3, 4).
   */
  public Set brightStarLines;
  private boolean __dlong_canBeChanged__ = true;
  /**
   * Slider bound to absfactor with a range of 0.0 to 0.36. absValue is bound to the same variable,
   * so dragging the slider or typing a number changes one model field that both of them display.
   */
  public JSliderDouble absSlider;
  private boolean __deg_canBeChanged__ = true;
  /**
   * Blue 3D shape set inside rotateGroup. Its count is bound to nd, element i is placed at (dx[i],
   * dy[i], dz[i]), and each element is sized by size.
   */
  public Set diameterClusters;
  private boolean __longitude_canBeChanged__ = true;
  /**
   * Number field at the east of absorptionPanel, bound to absfactor like absSlider, with the same
   * tooltip.
   */
  public JTextField absValue;
  private boolean __absfactor_canBeChanged__ = true;
  private boolean __clong_canBeChanged__ = true;
  /**
   * Square plotting panel with POLAR2 axes, a radial spacing (deltaR) of 100 and an angular
   * spacing from a _model method. Its x maximum is scale, while the x minimum and both y bounds
   * come from _model methods. Autoscaling is off, so these bounds alone set the visible area.
   */
  public PlottingPanel2D clustersPanelXY;
  /**
   * Red segment set inside rotateGroup, shown while projectionLines is true. Segment i starts at
   * (cx[i], cy[i], 0) and extends along z by cz[i], so it joins each red cluster to the z = 0
   * plane of the group.
   */
  public Set cepheidLines;
  /**
   * 2D blue markers in clustersPanelXY. They use the nd count and dx, dy positions, with each
   * marker sized by size2.
   */
  public org.opensourcephysics.drawing2d.Set diameterClustersXY;
  /**
   * Thin yellow box with a thickness of 0.1, centred at the origin, with x and y sizes from _model
   * methods. It is drawn with lines and a translucent fill and is shown while plane is true.
   */
  public ElementBox galacticPlane;
  public org.opensourcephysics.drawing2d.ElementShape stebbinsGalaxy;
  private boolean __ddist_canBeChanged__ = true;
  private boolean __xcg_canBeChanged__ = true;
  private boolean __nc_canBeChanged__ = true;
  private boolean __tfactor_canBeChanged__ = true;
  /**
   * Green 3D shape set inside rotateGroup. Its count is bound to nb, element i is placed at
   * (bx[i], by[i], bz[i]), and each element is sized by size.
   */
  public Set brightStarClusters;
  private boolean __by_canBeChanged__ = true;
  private boolean __clat_canBeChanged__ = true;
  private boolean __bx_canBeChanged__ = true;
  private boolean __blat_canBeChanged__ = true;
  private boolean __bz_canBeChanged__ = true;
  private boolean __dy_canBeChanged__ = true;
  private boolean __dz_canBeChanged__ = true;
  private boolean __bd_canBeChanged__ = true;
  private boolean __scale_canBeChanged__ = true;
  private boolean __lcount_canBeChanged__ = true;
  private boolean __cy_canBeChanged__ = true;
  private boolean __lavg_canBeChanged__ = true;
  private boolean __zavg_canBeChanged__ = true;
  private boolean __cx_canBeChanged__ = true;
  private boolean __size2_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __nd_canBeChanged__ = true;
  private boolean __dlat_canBeChanged__ = true;
  private boolean __dx_canBeChanged__ = true;
  /**
   * Orange shape fixed at the origin as a direct child of drawingPanel3D, with all three sizes
   * taken from _model methods.
   */
  public ElementShape sun;
  private boolean __cz_canBeChanged__ = true;
  /**
   * 2D green markers in clustersPanelXY. They use the nb count and bx, by positions, with each
   * marker sized by size2.
   */
  public org.opensourcephysics.drawing2d.Set brightStarClustersXY;
  public org.opensourcephysics.drawing2d.ElementShape sunXY;
  /**
   * 2D magenta marker whose position and size all come from _model methods. It is shown while
   * center is true, the same variable that shows centerShapley in 3D.
   */
  public org.opensourcephysics.drawing2d.ElementShape centerDot;
  /**
   * 2D pink marker whose position and size come from _model methods. It is shown while absCenter
   * is true, alongside centerStebbins in 3D.
   */
  public org.opensourcephysics.drawing2d.ElementShape absCenterDot;
  private boolean __nb_canBeChanged__ = true;
  /**
   * Frame titled Distribution of Distances. It holds zPanel and is visible while the distance
   * variable is true.
   */
  public Component zFrame;
  /**
   * Panel at the south of clusterFrame3D, laid out as a border with the label at the west, the
   * slider in the centre and the number field at the east. It is visible only while useAbs is
   * true.
   */
  public JPanel absorptionPanel;
  private boolean __plane_canBeChanged__ = true;
  /**
   * Frame titled Distribution of Longitudes. It holds longitudePanel and is visible while the
   * longitude variable is true.
   */
  public Component longitudeFrame;
  /**
   * Check item bound to distance, which opens or hides zFrame.
   */
  public JCheckBoxMenuItem showDistance;
  /**
   * Check item bound to plane, which shows or hides galacticPlane.
   */
  public JCheckBoxMenuItem showPlane;
  /**
   * Check item bound to center, which controls both centerShapley in 3D and centerDot in the
   * projection plot.
   */
  public JCheckBoxMenuItem showCenter;
  /**
   * Check item bound to boundary, which controls both bigGalaxy3D and the 2D bigGalaxy outline.
   */
  public JCheckBoxMenuItem showBoundary;
  /**
   * Check item bound to projection, which opens or hides clusterFrameXY.
   */
  public JCheckBoxMenuItem showProjection;
  /**
   * Pink marker at (10, 0, 0), the same point as the centre of stebbinsGalaxy3D, with sizes from
   * _model methods. It is shown while absCenter is true.
   */
  public ElementShape centerStebbins;
  /**
   * Frame titled Projection onto Plane that holds clustersPanelXY. It is visible while the
   * projection variable is true.
   */
  public Component clusterFrameXY;
  /**
   * Magenta marker at (20, 0, 0), the same point as the centre of bigGalaxy3D, with sizes from
   * _model methods. It is shown while center is true.
   */
  public ElementShape centerShapley;
  /**
   * Check item bound to longitude, which opens or hides longitudeFrame.
   */
  public JCheckBoxMenuItem showLongitude;
  private boolean __cd_canBeChanged__ = true;
  private boolean __zcount_canBeChanged__ = true;
  private boolean __blong_canBeChanged__ = true;
  /**
   * Set of 26 red rectangles in zPanel. Each takes its x from zavg and its height from zcount, has
   * width 2, and is anchored SOUTH at y = 0 so the bar rises from the axis. For zavg[i] = -3 and
   * zcount[i] = 5, bar i covers x from -4 to -2 and y from 0 to 5.
   */
  public org.opensourcephysics.drawing2d.Set histogram;
  /**
   * Check item bound to absCenter, which controls both centerStebbins and absCenterDot.
   */
  public JCheckBoxMenuItem showAbsCenter;
  private boolean __distance_canBeChanged__ = true;
  private boolean __cdist_canBeChanged__ = true;
  private boolean __useAbs_canBeChanged__ = true;
  private boolean __center_canBeChanged__ = true;
  private boolean __absCenter_canBeChanged__ = true;
  private boolean __boundary_canBeChanged__ = true;
  private boolean __projectionLines_canBeChanged__ = true;
  private boolean __absBoundary_canBeChanged__ = true;
  private boolean __projection_canBeChanged__ = true;

  /**
   * Builds the view and connects it to the model in a fixed order. The model is linked, reset and
   * initialised before any element exists; the elements are then created on the event thread; and
   * listeners are added last, after simulation updates are allowed again. The constructor returns
   * only after createControl has finished, unless invokeAndWait fails.
   */
  public ShapleyGlobularClustersView (ShapleyGlobularClustersSimulation simulation, String name, Frame frame) {

    // The superclass is given the simulation, name and frame before any field here is set, so
    // _simulation and _model are still null while that call runs.
    super(simulation, name, frame);
    _simulation = simulation;
    // The cast expects getModel to return a ShapleyGlobularClusters; any other model type makes it
    // throw ClassCastException.
    _model = ( ShapleyGlobularClusters ) simulation.getModel();
    // Gives the model a reference back to this view before the model is reset, so model code run
    // from this point on can reach the view.
    _model._view = this;
    // Registering the two objects under these names is what lets the property strings in
    // createControl refer to them, as the % expressions calling _model._method_for_ methods do.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);

    // Runs before initialize and before the first update, so the model fields already hold their
    // starting values when the view first reads them.
    _model._resetModel(); // set the initial values for the model

    initialize(); // initialize model and view variables (if any)
    // It stays off through both update calls and createControl, and is turned back on only after
    // the second update, once every element exists.
    setUpdateSimulation(false); // Avoid updating the simulation during construction

    // Reads the jnlp.codebase system property as a URL. If the property is absent or not a valid
    // URL, the exception is caught and ignored, and the codebase stays as the superclass set it.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) { }

    // This first update runs before any element has been created.
    update(); // update the view for the first time

    // createControl builds Swing components, which belong on the event dispatch thread. On that
    // thread it runs directly; from any other thread, invokeAndWait runs it there and blocks until
    // it is done, so the element fields are assigned before the following lines use them.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
        // If createControl throws, invokeAndWait wraps the exception in InvocationTargetException.
        // That exception and an interrupt are only printed, construction continues, and element
        // fields not reached before the failure stay null.
        try { SwingUtilities.invokeAndWait(new Runnable() {
                public void run() { createControl(); }
              });
            } catch(InvocationTargetException exc) { exc.printStackTrace(); }
            catch(InterruptedException exc) { exc.printStackTrace(); }
    }

    // Called only once createControl has returned, so every element has been added.
    addElementsMenuEntries();
    // Second update, now with every element in place, so the elements receive the model's initial
    // values.
    update();  // update the view targets

    setUpdateSimulation(true);  // allow the simulation to update the view

// Add the listeners (if any)
      addListener("scale");
      // Each name registered in this list also has a branch in read(String), a line in
      // propagateValues and blockVariable, and a flag that reset sets true. Adding a bound
      // variable means adding it in all of these places.
      addListener("size");
      addListener("deg");
      addListener("size2");
      addListener("lcount");
      addListener("lavg");
      addListener("zavg");
      addListener("zcount");
      addListener("abs");
      addListener("absfactor");
      addListener("planec");
      addListener("tfactor");
      addListener("xcg");
      addListener("nc");
      addListener("nb");
      addListener("nd");
      addListener("clong");
      addListener("clat");
      addListener("cdist");
      addListener("cx");
      addListener("cy");
      addListener("cz");
      addListener("blong");
      addListener("blat");
      addListener("bdist");
      addListener("bx");
      addListener("by");
      addListener("bz");
      addListener("dlong");
      addListener("dlat");
      addListener("ddist");
      addListener("dx");
      addListener("dy");
      addListener("dz");
      addListener("cd");
      addListener("bd");
      addListener("dd");
      addListener("plane");
      addListener("center");
      addListener("projection");
      addListener("longitude");
      addListener("distance");
      addListener("boundary");
      addListener("useAbs");
      addListener("absCenter");
      addListener("absBoundary");
      addListener("projectionLines");
  }

  /**
   * Left empty, so this view copies values into the model only through read(String), one named
   * variable at a time.
   */
  public void read() { }

  /**
   * Copies the view's current value for one named variable into the model field of the same name
   * and sets that variable's flag true again. Every branch is tested, but at most one can match a
   * given name; an unknown name or null matches none and changes nothing.
   */
  public void read(String variable) {
    if ("scale".equals(variable)) {
      // Scalar doubles such as scale replace the model field outright with the value from
      // getDouble.
      _model.scale = getDouble("scale");
      __scale_canBeChanged__ = true;
    }
    if ("size".equals(variable)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if ("deg".equals(variable)) {
      _model.deg = getDouble("deg");
      __deg_canBeChanged__ = true;
    }
    if ("size2".equals(variable)) {
      _model.size2 = getDouble("size2");
      __size2_canBeChanged__ = true;
    }
    if ("lcount".equals(variable)) {
      // Array variables are fetched as a double[]. Any other object type makes the cast throw
      // ClassCastException, and a null array throws NullPointerException at object.length.
      double[] object = (double[]) getValue("lcount").getObject();
      int length = object.length;
      // Never copies more than the model array holds, so the model keeps its own array and length.
      // With an lcount of length 10, 12 incoming values copy only the first 10, while 8 incoming
      // values copy 8 and leave elements 8 and 9 as they were.
      if (length > _model.lcount.length) length = _model.lcount.length;
      // Copying element by element instead of assigning the array keeps every existing reference
      // to _model.lcount pointing at the updated data.
      for (int i = 0; i < length; i++) _model.lcount[i] = object[i];
      // Setting the flag true undoes an earlier blockVariable for this name, so the next
      // propagateValues pushes lcount again.
      __lcount_canBeChanged__ = true;
    }
    if ("lavg".equals(variable)) {
      double[] object = (double[]) getValue("lavg").getObject();
      int length = object.length;
      if (length > _model.lavg.length) length = _model.lavg.length;
      for (int i = 0; i < length; i++) _model.lavg[i] = object[i];
      __lavg_canBeChanged__ = true;
    }
    if ("zavg".equals(variable)) {
      double[] object = (double[]) getValue("zavg").getObject();
      int length = object.length;
      if (length > _model.zavg.length) length = _model.zavg.length;
      for (int i = 0; i < length; i++) _model.zavg[i] = object[i];
      __zavg_canBeChanged__ = true;
    }
    if ("zcount".equals(variable)) {
      double[] object = (double[]) getValue("zcount").getObject();
      int length = object.length;
      if (length > _model.zcount.length) length = _model.zcount.length;
      for (int i = 0; i < length; i++) _model.zcount[i] = object[i];
      __zcount_canBeChanged__ = true;
    }
    if ("abs".equals(variable)) {
      // abs is read like the other scalar doubles, and its flag is set true again here.
      _model.abs = getDouble("abs");
      __abs_canBeChanged__ = true;
    }
    if ("absfactor".equals(variable)) {
      // absfactor is the variable that absSlider and absValue both write, so an edit in either one
      // lands here.
      _model.absfactor = getDouble("absfactor");
      __absfactor_canBeChanged__ = true;
    }
    if ("planec".equals(variable)) {
      // planec is taken as a Color; any other object type makes the cast throw ClassCastException.
      // It is the fill colour of absorbingLayer.
      _model.planec = (Color) getObject("planec");
      __planec_canBeChanged__ = true;
    }
    if ("tfactor".equals(variable)) {
      // tfactor and the three counts that follow are read with getInt. nc, nb and nd set
      // numberOfElements for the shape and segment sets in createControl.
      _model.tfactor = getInt("tfactor");
      __tfactor_canBeChanged__ = true;
    }
    if ("xcg".equals(variable)) {
      // xcg sets the x position of absorbingLayer, so a new value moves the layer along x.
      _model.xcg = getDouble("xcg");
      __xcg_canBeChanged__ = true;
    }
    if ("nc".equals(variable)) {
      _model.nc = getInt("nc");
      __nc_canBeChanged__ = true;
    }
    if ("nb".equals(variable)) {
      _model.nb = getInt("nb");
      __nb_canBeChanged__ = true;
    }
    if ("nd".equals(variable)) {
      _model.nd = getInt("nd");
      __nd_canBeChanged__ = true;
    }
    if ("clong".equals(variable)) {
      // The arrays from here to dd all use the same bounded element-wise copy, so a longer
      // incoming array is cut to the model's length and a shorter one updates only its leading
      // elements.
      double[] object = (double[]) getValue("clong").getObject();
      int length = object.length;
      if (length > _model.clong.length) length = _model.clong.length;
      for (int i = 0; i < length; i++) _model.clong[i] = object[i];
      __clong_canBeChanged__ = true;
    }
    if ("clat".equals(variable)) {
      double[] object = (double[]) getValue("clat").getObject();
      int length = object.length;
      if (length > _model.clat.length) length = _model.clat.length;
      for (int i = 0; i < length; i++) _model.clat[i] = object[i];
      __clat_canBeChanged__ = true;
    }
    if ("cdist".equals(variable)) {
      double[] object = (double[]) getValue("cdist").getObject();
      int length = object.length;
      if (length > _model.cdist.length) length = _model.cdist.length;
      for (int i = 0; i < length; i++) _model.cdist[i] = object[i];
      __cdist_canBeChanged__ = true;
    }
    if ("cx".equals(variable)) {
      // cx, cy and cz supply the positions of cepheidClusters and cepheidClustersXY, and cx, cy
      // and cz also supply the start points and z extents of cepheidLines.
      double[] object = (double[]) getValue("cx").getObject();
      int length = object.length;
      if (length > _model.cx.length) length = _model.cx.length;
      for (int i = 0; i < length; i++) _model.cx[i] = object[i];
      __cx_canBeChanged__ = true;
    }
    if ("cy".equals(variable)) {
      double[] object = (double[]) getValue("cy").getObject();
      int length = object.length;
      if (length > _model.cy.length) length = _model.cy.length;
      for (int i = 0; i < length; i++) _model.cy[i] = object[i];
      __cy_canBeChanged__ = true;
    }
    if ("cz".equals(variable)) {
      double[] object = (double[]) getValue("cz").getObject();
      int length = object.length;
      if (length > _model.cz.length) length = _model.cz.length;
      for (int i = 0; i < length; i++) _model.cz[i] = object[i];
      __cz_canBeChanged__ = true;
    }
    if ("blong".equals(variable)) {
      double[] object = (double[]) getValue("blong").getObject();
      int length = object.length;
      if (length > _model.blong.length) length = _model.blong.length;
      for (int i = 0; i < length; i++) _model.blong[i] = object[i];
      __blong_canBeChanged__ = true;
    }
    if ("blat".equals(variable)) {
      double[] object = (double[]) getValue("blat").getObject();
      int length = object.length;
      if (length > _model.blat.length) length = _model.blat.length;
      for (int i = 0; i < length; i++) _model.blat[i] = object[i];
      __blat_canBeChanged__ = true;
    }
    if ("bdist".equals(variable)) {
      double[] object = (double[]) getValue("bdist").getObject();
      int length = object.length;
      if (length > _model.bdist.length) length = _model.bdist.length;
      for (int i = 0; i < length; i++) _model.bdist[i] = object[i];
      __bdist_canBeChanged__ = true;
    }
    if ("bx".equals(variable)) {
      double[] object = (double[]) getValue("bx").getObject();
      int length = object.length;
      if (length > _model.bx.length) length = _model.bx.length;
      for (int i = 0; i < length; i++) _model.bx[i] = object[i];
      __bx_canBeChanged__ = true;
    }
    if ("by".equals(variable)) {
      double[] object = (double[]) getValue("by").getObject();
      int length = object.length;
      if (length > _model.by.length) length = _model.by.length;
      for (int i = 0; i < length; i++) _model.by[i] = object[i];
      __by_canBeChanged__ = true;
    }
    if ("bz".equals(variable)) {
      double[] object = (double[]) getValue("bz").getObject();
      int length = object.length;
      if (length > _model.bz.length) length = _model.bz.length;
      for (int i = 0; i < length; i++) _model.bz[i] = object[i];
      __bz_canBeChanged__ = true;
    }
    if ("dlong".equals(variable)) {
      double[] object = (double[]) getValue("dlong").getObject();
      int length = object.length;
      if (length > _model.dlong.length) length = _model.dlong.length;
      for (int i = 0; i < length; i++) _model.dlong[i] = object[i];
      __dlong_canBeChanged__ = true;
    }
    if ("dlat".equals(variable)) {
      double[] object = (double[]) getValue("dlat").getObject();
      int length = object.length;
      if (length > _model.dlat.length) length = _model.dlat.length;
      for (int i = 0; i < length; i++) _model.dlat[i] = object[i];
      __dlat_canBeChanged__ = true;
    }
    if ("ddist".equals(variable)) {
      double[] object = (double[]) getValue("ddist").getObject();
      int length = object.length;
      if (length > _model.ddist.length) length = _model.ddist.length;
      for (int i = 0; i < length; i++) _model.ddist[i] = object[i];
      __ddist_canBeChanged__ = true;
    }
    if ("dx".equals(variable)) {
      double[] object = (double[]) getValue("dx").getObject();
      int length = object.length;
      if (length > _model.dx.length) length = _model.dx.length;
      for (int i = 0; i < length; i++) _model.dx[i] = object[i];
      __dx_canBeChanged__ = true;
    }
    if ("dy".equals(variable)) {
      double[] object = (double[]) getValue("dy").getObject();
      int length = object.length;
      if (length > _model.dy.length) length = _model.dy.length;
      for (int i = 0; i < length; i++) _model.dy[i] = object[i];
      __dy_canBeChanged__ = true;
    }
    if ("dz".equals(variable)) {
      double[] object = (double[]) getValue("dz").getObject();
      int length = object.length;
      if (length > _model.dz.length) length = _model.dz.length;
      for (int i = 0; i < length; i++) _model.dz[i] = object[i];
      __dz_canBeChanged__ = true;
    }
    if ("cd".equals(variable)) {
      // cd, bd and dd are copied in the same bounded way as the arrays above and are not bound to
      // any element in createControl.
      double[] object = (double[]) getValue("cd").getObject();
      int length = object.length;
      if (length > _model.cd.length) length = _model.cd.length;
      for (int i = 0; i < length; i++) _model.cd[i] = object[i];
      __cd_canBeChanged__ = true;
    }
    if ("bd".equals(variable)) {
      double[] object = (double[]) getValue("bd").getObject();
      int length = object.length;
      if (length > _model.bd.length) length = _model.bd.length;
      for (int i = 0; i < length; i++) _model.bd[i] = object[i];
      __bd_canBeChanged__ = true;
    }
    if ("dd".equals(variable)) {
      double[] object = (double[]) getValue("dd").getObject();
      int length = object.length;
      if (length > _model.dd.length) length = _model.dd.length;
      for (int i = 0; i < length; i++) _model.dd[i] = object[i];
      __dd_canBeChanged__ = true;
    }
    if ("plane".equals(variable)) {
      // Each of the ten booleans from here on drives the visibility of one or more elements or
      // frames in createControl, so reading one changes what is displayed once the view updates.
      _model.plane = getBoolean("plane");
      __plane_canBeChanged__ = true;
    }
    if ("center".equals(variable)) {
      _model.center = getBoolean("center");
      __center_canBeChanged__ = true;
    }
    if ("projection".equals(variable)) {
      _model.projection = getBoolean("projection");
      __projection_canBeChanged__ = true;
    }
    if ("longitude".equals(variable)) {
      _model.longitude = getBoolean("longitude");
      __longitude_canBeChanged__ = true;
    }
    if ("distance".equals(variable)) {
      _model.distance = getBoolean("distance");
      __distance_canBeChanged__ = true;
    }
    if ("boundary".equals(variable)) {
      _model.boundary = getBoolean("boundary");
      __boundary_canBeChanged__ = true;
    }
    if ("useAbs".equals(variable)) {
      _model.useAbs = getBoolean("useAbs");
      __useAbs_canBeChanged__ = true;
    }
    if ("absCenter".equals(variable)) {
      _model.absCenter = getBoolean("absCenter");
      __absCenter_canBeChanged__ = true;
    }
    if ("absBoundary".equals(variable)) {
      _model.absBoundary = getBoolean("absBoundary");
      __absBoundary_canBeChanged__ = true;
    }
    if ("projectionLines".equals(variable)) {
      // projectionLines is the last branch, and it controls all three segment sets at once.
      _model.projectionLines = getBoolean("projectionLines");
      __projectionLines_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values to the view for every variable whose flag is true, in the same order as
   * the listeners. A blocked variable keeps the view's own value until read(String) or reset sets
   * its flag true again.
   */
  public void propagateValues () {
    // The play and pause state is pushed on every call, with no flag guarding it.
    setValue ("_isPlaying",_simulation.isPlaying());
    setValue ("_isPaused", _simulation.isPaused());
    if(__scale_canBeChanged__) setValue("scale",_model.scale);
    if(__size_canBeChanged__) setValue("size",_model.size);
    if(__deg_canBeChanged__) setValue("deg",_model.deg);
    if(__size2_canBeChanged__) setValue("size2",_model.size2);
    // For arrays, the model's own array object is passed to setValue.
    if(__lcount_canBeChanged__) setValue("lcount",_model.lcount);
    if(__lavg_canBeChanged__) setValue("lavg",_model.lavg);
    if(__zavg_canBeChanged__) setValue("zavg",_model.zavg);
    if(__zcount_canBeChanged__) setValue("zcount",_model.zcount);
    if(__abs_canBeChanged__) setValue("abs",_model.abs);
    if(__absfactor_canBeChanged__) setValue("absfactor",_model.absfactor);
    // planec is pushed as the model's Color object.
    if(__planec_canBeChanged__) setValue("planec",_model.planec);
    if(__tfactor_canBeChanged__) setValue("tfactor",_model.tfactor);
    if(__xcg_canBeChanged__) setValue("xcg",_model.xcg);
    if(__nc_canBeChanged__) setValue("nc",_model.nc);
    if(__nb_canBeChanged__) setValue("nb",_model.nb);
    if(__nd_canBeChanged__) setValue("nd",_model.nd);
    if(__clong_canBeChanged__) setValue("clong",_model.clong);
    if(__clat_canBeChanged__) setValue("clat",_model.clat);
    if(__cdist_canBeChanged__) setValue("cdist",_model.cdist);
    if(__cx_canBeChanged__) setValue("cx",_model.cx);
    if(__cy_canBeChanged__) setValue("cy",_model.cy);
    if(__cz_canBeChanged__) setValue("cz",_model.cz);
    if(__blong_canBeChanged__) setValue("blong",_model.blong);
    if(__blat_canBeChanged__) setValue("blat",_model.blat);
    if(__bdist_canBeChanged__) setValue("bdist",_model.bdist);
    if(__bx_canBeChanged__) setValue("bx",_model.bx);
    if(__by_canBeChanged__) setValue("by",_model.by);
    if(__bz_canBeChanged__) setValue("bz",_model.bz);
    if(__dlong_canBeChanged__) setValue("dlong",_model.dlong);
    if(__dlat_canBeChanged__) setValue("dlat",_model.dlat);
    if(__ddist_canBeChanged__) setValue("ddist",_model.ddist);
    if(__dx_canBeChanged__) setValue("dx",_model.dx);
    if(__dy_canBeChanged__) setValue("dy",_model.dy);
    if(__dz_canBeChanged__) setValue("dz",_model.dz);
    if(__cd_canBeChanged__) setValue("cd",_model.cd);
    if(__bd_canBeChanged__) setValue("bd",_model.bd);
    if(__dd_canBeChanged__) setValue("dd",_model.dd);
    // The booleans pushed from here on control which frames and elements are visible.
    if(__plane_canBeChanged__) setValue("plane",_model.plane);
    if(__center_canBeChanged__) setValue("center",_model.center);
    if(__projection_canBeChanged__) setValue("projection",_model.projection);
    if(__longitude_canBeChanged__) setValue("longitude",_model.longitude);
    if(__distance_canBeChanged__) setValue("distance",_model.distance);
    if(__boundary_canBeChanged__) setValue("boundary",_model.boundary);
    if(__useAbs_canBeChanged__) setValue("useAbs",_model.useAbs);
    if(__absCenter_canBeChanged__) setValue("absCenter",_model.absCenter);
    if(__absBoundary_canBeChanged__) setValue("absBoundary",_model.absBoundary);
    if(__projectionLines_canBeChanged__) setValue("projectionLines",_model.projectionLines);
  }

  /**
   * Marks one variable so that propagateValues stops writing it, leaving every other variable
   * unaffected. An unknown name blocks nothing, and blocking a name twice has the same effect as
   * once.
   */
  public void blockVariable(String variable) {
    if ("scale".equals(variable)) __scale_canBeChanged__ = false;
    if ("size".equals(variable)) __size_canBeChanged__ = false;
    if ("deg".equals(variable)) __deg_canBeChanged__ = false;
    if ("size2".equals(variable)) __size2_canBeChanged__ = false;
    if ("lcount".equals(variable)) __lcount_canBeChanged__ = false;
    if ("lavg".equals(variable)) __lavg_canBeChanged__ = false;
    if ("zavg".equals(variable)) __zavg_canBeChanged__ = false;
    if ("zcount".equals(variable)) __zcount_canBeChanged__ = false;
    if ("abs".equals(variable)) __abs_canBeChanged__ = false;
    if ("absfactor".equals(variable)) __absfactor_canBeChanged__ = false;
    if ("planec".equals(variable)) __planec_canBeChanged__ = false;
    if ("tfactor".equals(variable)) __tfactor_canBeChanged__ = false;
    if ("xcg".equals(variable)) __xcg_canBeChanged__ = false;
    if ("nc".equals(variable)) __nc_canBeChanged__ = false;
    if ("nb".equals(variable)) __nb_canBeChanged__ = false;
    if ("nd".equals(variable)) __nd_canBeChanged__ = false;
    if ("clong".equals(variable)) __clong_canBeChanged__ = false;
    if ("clat".equals(variable)) __clat_canBeChanged__ = false;
    if ("cdist".equals(variable)) __cdist_canBeChanged__ = false;
    if ("cx".equals(variable)) __cx_canBeChanged__ = false;
    if ("cy".equals(variable)) __cy_canBeChanged__ = false;
    if ("cz".equals(variable)) __cz_canBeChanged__ = false;
    if ("blong".equals(variable)) __blong_canBeChanged__ = false;
    if ("blat".equals(variable)) __blat_canBeChanged__ = false;
    if ("bdist".equals(variable)) __bdist_canBeChanged__ = false;
    if ("bx".equals(variable)) __bx_canBeChanged__ = false;
    if ("by".equals(variable)) __by_canBeChanged__ = false;
    if ("bz".equals(variable)) __bz_canBeChanged__ = false;
    if ("dlong".equals(variable)) __dlong_canBeChanged__ = false;
    if ("dlat".equals(variable)) __dlat_canBeChanged__ = false;
    if ("ddist".equals(variable)) __ddist_canBeChanged__ = false;
    if ("dx".equals(variable)) __dx_canBeChanged__ = false;
    if ("dy".equals(variable)) __dy_canBeChanged__ = false;
    if ("dz".equals(variable)) __dz_canBeChanged__ = false;
    if ("cd".equals(variable)) __cd_canBeChanged__ = false;
    if ("bd".equals(variable)) __bd_canBeChanged__ = false;
    if ("dd".equals(variable)) __dd_canBeChanged__ = false;
    if ("plane".equals(variable)) __plane_canBeChanged__ = false;
    if ("center".equals(variable)) __center_canBeChanged__ = false;
    if ("projection".equals(variable)) __projection_canBeChanged__ = false;
    if ("longitude".equals(variable)) __longitude_canBeChanged__ = false;
    if ("distance".equals(variable)) __distance_canBeChanged__ = false;
    if ("boundary".equals(variable)) __boundary_canBeChanged__ = false;
    if ("useAbs".equals(variable)) __useAbs_canBeChanged__ = false;
    if ("absCenter".equals(variable)) __absCenter_canBeChanged__ = false;
    if ("absBoundary".equals(variable)) __absBoundary_canBeChanged__ = false;
    if ("projectionLines".equals(variable)) __projectionLines_canBeChanged__ = false;
  }

  /**
   * Reapplies the constant properties set in createControl, such as titles, colours, camera
   * settings and fixed axis ranges, then sets every variable's flag true and passes control to the
   * superclass. Bound properties such as numberOfElements nc or visible plane, and the %
   * expressions, are not listed here, so they keep following the model instead of being reset to a
   * literal.
   */
  public void reset() {

// Frame "clusterFrame3D"
    getElement("clusterFrame3D")
   .setProperty("title","Space View") // string
   .setProperty("visible","true") // boolean
   ;
// DrawingPanel3D "drawingPanel3D" inside Frame "clusterFrame3D"
    getElement("drawingPanel3D")
   .setProperty("projectionMode","PERSPECTIVE_ON") // Select(PARALLEL_ON,PERSPECTIVE_ON)
   .setProperty("cameraAzimuth","-0.40000000000000013") // double
   .setProperty("cameraAltitude","0.205") // double
   .setProperty("cameraFocusX","0.0") // double
   .setProperty("cameraFocusY","0.0") // double
   .setProperty("cameraFocusZ","0.0") // double
   .setProperty("cameraRotation","0.0") // double
   .setProperty("cameraDistanceToScreen","476.29999999999995") // double
   .setProperty("implementation","SIMPLE3D") // Select(SIMPLE3D,BUFFERED3D)
   .setProperty("decorationType","NONE") // Select(NONE,AXES)
   .setProperty("background","black") // color
   ;
// Shape3D "sun" inside DrawingPanel3D "drawingPanel3D"
    getElement("sun")
   .setProperty("x","0") // double
   .setProperty("y","0") // double
   .setProperty("z","0") // double
   .setProperty("lineColor","orange") // color
   .setProperty("fillColor","orange") // color
   ;
// Group3D "rotateGroup" inside DrawingPanel3D "drawingPanel3D"
    getElement("rotateGroup")
   ;
// ShapeSet3D "cepheidClusters" inside Group3D "rotateGroup"
    getElement("cepheidClusters")
   .setProperty("lineColor","red") // color
   .setProperty("fillColor","red") // color
   ;
// ShapeSet3D "brightStarClusters" inside Group3D "rotateGroup"
    getElement("brightStarClusters")
   .setProperty("lineColor","green") // color
   .setProperty("fillColor","green") // color
   ;
// ShapeSet3D "diameterClusters" inside Group3D "rotateGroup"
    getElement("diameterClusters")
   .setProperty("lineColor","blue") // color
   .setProperty("fillColor","blue") // color
   ;
// SegmentSet3D "cepheidLines" inside Group3D "rotateGroup"
    getElement("cepheidLines")
   .setProperty("z","0") // double
   .setProperty("sizeX","0") // double
   .setProperty("sizeY","0") // double
   .setProperty("lineColor","red") // color
   .setProperty("lineWidth","2") // double
   ;
// SegmentSet3D "brightStarLines" inside Group3D "rotateGroup"
    getElement("brightStarLines")
   .setProperty("z","0") // double
   .setProperty("sizeX","0") // double
   .setProperty("sizeY","0") // double
   .setProperty("lineColor","green") // color
   .setProperty("lineWidth","2") // double
   ;
// SegmentSet3D "diameterLines" inside Group3D "rotateGroup"
    getElement("diameterLines")
   .setProperty("z","0") // double
   .setProperty("sizeX","0") // double
   .setProperty("sizeY","0") // double
   .setProperty("lineColor","blue") // color
   .setProperty("lineWidth","2") // double
   ;
// Shape3D "centerShapley" inside DrawingPanel3D "drawingPanel3D"
    getElement("centerShapley")
   .setProperty("x","20") // double
   .setProperty("y","0") // double
   .setProperty("z","0") // double
   .setProperty("lineColor","magenta") // color
   .setProperty("fillColor","magenta") // color
   ;
// Sphere3D "bigGalaxy3D" inside DrawingPanel3D "drawingPanel3D"
    getElement("bigGalaxy3D")
   .setProperty("x","20") // double
   .setProperty("y","0") // double
   .setProperty("z","0") // double
   .setProperty("radius","50") // double
   .setProperty("lineColor","magenta") // color
   .setProperty("fillColor","255,0,255,150") // color
   .setProperty("resolution","40,40,40") // int[]
   ;
// Shape3D "centerStebbins" inside DrawingPanel3D "drawingPanel3D"
    getElement("centerStebbins")
   .setProperty("x","10") // double
   .setProperty("y","0") // double
   .setProperty("z","0") // double
   .setProperty("lineColor","pink") // color
   .setProperty("fillColor","pink") // color
   ;
// Sphere3D "stebbinsGalaxy3D" inside DrawingPanel3D "drawingPanel3D"
    getElement("stebbinsGalaxy3D")
   .setProperty("x","10") // double
   .setProperty("y","0") // double
   .setProperty("z","0") // double
   .setProperty("radius","15") // double
   .setProperty("lineColor","pink") // color
   .setProperty("fillColor","255,175,175,200") // color
   .setProperty("resolution","40,40,40") // int[]
   ;
// Cylinder3D "absorbingLayer" inside DrawingPanel3D "drawingPanel3D"
    getElement("absorbingLayer")
   .setProperty("y","0") // double
   .setProperty("z","0") // double
   .setProperty("sizeZ","2") // double
   .setProperty("lineColor","none") // color
   .setProperty("resolution","40,40,2") // int[]
   ;
// Box3D "galacticPlane" inside DrawingPanel3D "drawingPanel3D"
    getElement("galacticPlane")
   .setProperty("x","0") // double
   .setProperty("y","0") // double
   .setProperty("z","0") // double
   .setProperty("sizeZ","0.1") // double
   .setProperty("lineColor","yellow") // color
   .setProperty("fillColor","255,255,0,150") // color
   .setProperty("drawingLines","true") // boolean
   .setProperty("resolution","20,20,1") // int[]
   ;
// MenuBar "clusterMenu" inside Frame "clusterFrame3D"
    getElement("clusterMenu")
   ;
// Menu "clusterMenuBar" inside MenuBar "clusterMenu"
    getElement("clusterMenuBar")
   .setProperty("text","Options") // string
   ;
// CheckBoxMenuItem "showPlane" inside Menu "clusterMenuBar"
    getElement("showPlane")
   .setProperty("text","Show Galactic Plane") // string
   ;
// CheckBoxMenuItem "showCenter" inside Menu "clusterMenuBar"
    getElement("showCenter")
   .setProperty("text","Show Shapley\'s Center") // string
   ;
// CheckBoxMenuItem "showBoundary" inside Menu "clusterMenuBar"
    getElement("showBoundary")
   .setProperty("text","Show Boundary of Big Galaxy") // string
   ;
// CheckBoxMenuItem "showProjectionLInes" inside Menu "clusterMenuBar"
    getElement("showProjectionLInes")
   .setProperty("text","Show Projection Lines") // string
   ;
// CheckBoxMenuItem "showProjection" inside Menu "clusterMenuBar"
    getElement("showProjection")
   .setProperty("text","Show Projection Onto Galactic Plane") // string
   ;
// CheckBoxMenuItem "showLongitude" inside Menu "clusterMenuBar"
    getElement("showLongitude")
   .setProperty("text","Show Distribution of Longitudes") // string
   ;
// CheckBoxMenuItem "showDistance" inside Menu "clusterMenuBar"
    getElement("showDistance")
   .setProperty("text","Show Distribution of Distances from Plane") // string
   ;
// CheckBoxMenuItem "useAbs" inside Menu "clusterMenuBar"
    getElement("useAbs")
   .setProperty("text","Include Absorption Effects") // string
   ;
// CheckBoxMenuItem "showAbsCenter" inside Menu "clusterMenuBar"
    getElement("showAbsCenter")
   .setProperty("text","Show Stebbins\' Center") // string
   ;
// CheckBoxMenuItem "absBoundary" inside Menu "clusterMenuBar"
    getElement("absBoundary")
   .setProperty("text","Show Boundary of Stebbins\' Galaxy") // string
   ;
// Panel "absorptionPanel" inside Frame "clusterFrame3D"
    getElement("absorptionPanel")
   ;
// Label "absLabel" inside Panel "absorptionPanel"
    getElement("absLabel")
   .setProperty("text"," Absorption: ") // string
   .setProperty("tooltip","Absorption (in magnitudes) of light passing perpendicularly through dust in the galactic plane.") // string
   ;
// Slider "absSlider" inside Panel "absorptionPanel"
    getElement("absSlider")
   .setProperty("minimum","0.0") // double
   .setProperty("maximum","0.36") // double
   .setProperty("tooltip","Absorption (in magnitudes) of light passing perpendicularly through dust in the galactic plane.") // string
   ;
// ParsedNumberField "absValue" inside Panel "absorptionPanel"
    getElement("absValue")
   .setProperty("tooltip","Absorption (in magnitudes) of light passing perpendicularly through dust in the galactic plane.") // string
   ;
// Frame "clusterFrameXY"
    getElement("clusterFrameXY")
   .setProperty("title","Projection onto Plane") // string
   ;
// PlottingPanel "clustersPanelXY" inside Frame "clusterFrameXY"
    getElement("clustersPanelXY")
   .setProperty("autoscaleX","false") // boolean
   .setProperty("autoscaleY","false") // boolean
   .setProperty("square","true") // boolean
   .setProperty("title","Projection Onto Galactic Plane") // string
   .setProperty("showAxes","true") // boolean
   .setProperty("axesType","POLAR2") // Select(CARTESIAN,DAHL1,ARROW,OUTLINE,DAHL2,POLAR1,POLAR2)
   .setProperty("deltaR","100") // double
   ;
// ShapeSet2D "cepheidClustersXY" inside PlottingPanel "clustersPanelXY"
    getElement("cepheidClustersXY")
   .setProperty("lineColor","red") // color
   .setProperty("fillColor","red") // color
   ;
// ShapeSet2D "brightStarClustersXY" inside PlottingPanel "clustersPanelXY"
    getElement("brightStarClustersXY")
   .setProperty("lineColor","green") // color
   .setProperty("fillColor","green") // color
   ;
// ShapeSet2D "diameterClustersXY" inside PlottingPanel "clustersPanelXY"
    getElement("diameterClustersXY")
   .setProperty("lineColor","blue") // color
   .setProperty("fillColor","blue") // color
   ;
// Shape2D "sunXY" inside PlottingPanel "clustersPanelXY"
    getElement("sunXY")
   .setProperty("x","0") // double
   .setProperty("y","0") // double
   .setProperty("lineColor","orange") // color
   .setProperty("fillColor","orange") // color
   ;
// Shape2D "centerDot" inside PlottingPanel "clustersPanelXY"
    getElement("centerDot")
   .setProperty("lineColor","magenta") // color
   .setProperty("fillColor","magenta") // color
   ;
// Shape2D "bigGalaxy" inside PlottingPanel "clustersPanelXY"
    getElement("bigGalaxy")
   .setProperty("sizeX","100") // double
   .setProperty("sizeY","100") // double
   .setProperty("lineColor","magenta") // color
   .setProperty("fillColor","none") // color
   ;
// Shape2D "absCenterDot" inside PlottingPanel "clustersPanelXY"
    getElement("absCenterDot")
   .setProperty("lineColor","pink") // color
   .setProperty("fillColor","pink") // color
   ;
// Shape2D "stebbinsGalaxy" inside PlottingPanel "clustersPanelXY"
    getElement("stebbinsGalaxy")
   .setProperty("sizeX","30") // double
   .setProperty("sizeY","30") // double
   .setProperty("lineColor","pink") // color
   .setProperty("fillColor","none") // color
   ;
// Frame "longitudeFrame"
    getElement("longitudeFrame")
   .setProperty("title","Distribution of Longitudes") // string
   ;
// PlottingPanel "longitudePanel" inside Frame "longitudeFrame"
    getElement("longitudePanel")
   .setProperty("autoscaleX","false") // boolean
   .setProperty("autoscaleY","false") // boolean
   .setProperty("minimumX","0") // double
   .setProperty("maximumX","360") // double
   .setProperty("minimumY","0") // double
   .setProperty("maximumY","18") // double
   .setProperty("title","Galactic Longitude") // string
   .setProperty("titleX","Avg. Galactic Longitude (deg)") // string
   .setProperty("titleY","Number of Clusters") // string
   ;
// Trace "longitudePlot" inside PlottingPanel "longitudePanel"
    getElement("longitudePlot")
   .setProperty("norepeat","true") // boolean
   .setProperty("connected","true") // boolean
   .setProperty("color","red") // color
   .setProperty("stroke","3") // double
   ;
// Frame "zFrame"
    getElement("zFrame")
   .setProperty("title","Distribution of Distances") // string
   ;
// PlottingPanel "zPanel" inside Frame "zFrame"
    getElement("zPanel")
   .setProperty("autoscaleX","false") // boolean
   .setProperty("autoscaleY","false") // boolean
   .setProperty("minimumX","-12") // double
   .setProperty("maximumX","12") // double
   .setProperty("minimumY","0") // double
   .setProperty("maximumY","24") // double
   .setProperty("title","Distance from Galactic Plane") // string
   .setProperty("titleX","Distance from Plane (kpc)") // string
   .setProperty("titleY","Number of Clusters") // string
   ;
// ShapeSet2D "histogram" inside PlottingPanel "zPanel"
    getElement("histogram")
   .setProperty("numberOfElements","26") // int
   .setProperty("y","0") // double
   .setProperty("sizeX","2") // double
   .setProperty("style","RECTANGLE") // Select(POINT,CIRCLE,SQUARE,RECTANGLE,RHOMBUS,ANGLE,STAR,ELLIPSE)
   .setProperty("elementposition","SOUTH") // Select(CENTER,HEAD,TAIL,WEST,SOUTH,EAST,NORTH,NORTHWEST)
   .setProperty("lineColor","red") // color
   .setProperty("fillColor","red") // color
   ;
    // Setting every flag true before super.reset() means no variable stays blocked after a reset,
    // whatever blockVariable calls came before it.
    __scale_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __deg_canBeChanged__ = true;
    __size2_canBeChanged__ = true;
    __lcount_canBeChanged__ = true;
    __lavg_canBeChanged__ = true;
    __zavg_canBeChanged__ = true;
    __zcount_canBeChanged__ = true;
    __abs_canBeChanged__ = true;
    __absfactor_canBeChanged__ = true;
    __planec_canBeChanged__ = true;
    __tfactor_canBeChanged__ = true;
    __xcg_canBeChanged__ = true;
    __nc_canBeChanged__ = true;
    __nb_canBeChanged__ = true;
    __nd_canBeChanged__ = true;
    __clong_canBeChanged__ = true;
    __clat_canBeChanged__ = true;
    __cdist_canBeChanged__ = true;
    __cx_canBeChanged__ = true;
    __cy_canBeChanged__ = true;
    __cz_canBeChanged__ = true;
    __blong_canBeChanged__ = true;
    __blat_canBeChanged__ = true;
    __bdist_canBeChanged__ = true;
    __bx_canBeChanged__ = true;
    __by_canBeChanged__ = true;
    __bz_canBeChanged__ = true;
    __dlong_canBeChanged__ = true;
    __dlat_canBeChanged__ = true;
    __ddist_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __dy_canBeChanged__ = true;
    __dz_canBeChanged__ = true;
    __cd_canBeChanged__ = true;
    __bd_canBeChanged__ = true;
    __dd_canBeChanged__ = true;
    __plane_canBeChanged__ = true;
    __center_canBeChanged__ = true;
    __projection_canBeChanged__ = true;
    __longitude_canBeChanged__ = true;
    __distance_canBeChanged__ = true;
    __boundary_canBeChanged__ = true;
    __useAbs_canBeChanged__ = true;
    __absCenter_canBeChanged__ = true;
    __absBoundary_canBeChanged__ = true;
    __projectionLines_canBeChanged__ = true;
    // Called last, so the superclass reset runs after the constant properties and the flags have
    // been restored.
    super.reset();
  }

  /**
   * Creates every display element with addElement, sets its properties and stores the returned
   * object in the matching public field through a cast. Each element is added after the element it
   * names as its parent, so the tree grows from the frames downward. Numbers, colours and true or
   * false are constants, a bare variable name such as nc binds the property to that model
   * variable, and a value in % signs calls a _model method. Every element names
   * updateAfterModelAction() as its second action. The hidden _TOP_SECRET_ frame is added without
   * keeping a reference to it.
   */
  private void createControl () {
  //------------------------------------------------------------------------------------------------------
  // Frame "_TOP_SECRET_"
    addElement(new ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset","true") // boolean
      .setProperty("visible","false") // boolean
      .setProperty("background","green") // color
      .setProperty("size","100,100") // int[]
     ;
  //------------------------------------------------------------------------------------------------------
  // Frame "clusterFrame3D"
    clusterFrame3D = (java.awt.Component) addElement(new ControlFrame(), "clusterFrame3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("exit","true") // boolean
      .setProperty("waitForReset","true") // boolean
      .setProperty("title","Space View") // string
      .setProperty("layout","border") // string
      .setProperty("visible","true") // boolean
      .setProperty("location","29,39") // point
      .setProperty("size","397,349") // dimension
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // DrawingPanel3D "drawingPanel3D" inside Frame "clusterFrame3D"
    drawingPanel3D = (org.opensourcephysics.drawing3d.DrawingPanel3D) addElement(new ControlDrawingPanel3D(), "drawingPanel3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("position","center") // string
      .setProperty("parent","clusterFrame3D")
      .setProperty("minimumX","%_model._method_for_drawingPanel3D_minimumX()%") // double
      .setProperty("maximumX","scale") // double
      .setProperty("minimumY","%_model._method_for_drawingPanel3D_minimumY()%") // double
      .setProperty("maximumY","scale") // double
      .setProperty("minimumZ","%_model._method_for_drawingPanel3D_minimumZ()%") // double
      .setProperty("maximumZ","scale") // double
      .setProperty("projectionMode","PERSPECTIVE_ON") // Select(PARALLEL_ON,PERSPECTIVE_ON)
      .setProperty("cameraAzimuth","-0.40000000000000013") // double
      .setProperty("cameraAltitude","0.205") // double
      .setProperty("cameraFocusX","0.0") // double
      .setProperty("cameraFocusY","0.0") // double
      .setProperty("cameraFocusZ","0.0") // double
      .setProperty("cameraRotation","0.0") // double
      .setProperty("cameraDistanceToScreen","476.29999999999995") // double
      .setProperty("implementation","SIMPLE3D") // Select(SIMPLE3D,BUFFERED3D)
      .setProperty("decorationType","NONE") // Select(NONE,AXES)
      .setProperty("background","black") // color
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // Shape3D "sun" inside DrawingPanel3D "drawingPanel3D"
    sun = (org.opensourcephysics.drawing3d.ElementShape) addElement(new ControlShape3D(), "sun")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","0") // double
      .setProperty("y","0") // double
      .setProperty("z","0") // double
      .setProperty("sizeX","%_model._method_for_sun_sizeX()%") // double
      .setProperty("sizeY","%_model._method_for_sun_sizeY()%") // double
      .setProperty("sizeZ","%_model._method_for_sun_sizeZ()%") // double
      .setProperty("lineColor","orange") // color
      .setProperty("fillColor","orange") // color
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // Group3D "rotateGroup" inside DrawingPanel3D "drawingPanel3D"
    rotateGroup = (org.opensourcephysics.drawing3d.Group) addElement(new ControlGroup3D(), "rotateGroup")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","drawingPanel3D")
      .setProperty("transformation","%_model._method_for_rotateGroup_transformation()%") // string
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // ShapeSet3D "cepheidClusters" inside Group3D "rotateGroup"
    cepheidClusters = (org.opensourcephysics.drawing3d.Set) addElement(new ControlShapeSet3D(), "cepheidClusters")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","rotateGroup")
      .setProperty("numberOfElements","nc") // int
      .setProperty("x","cx") // object
      .setProperty("y","cy") // object
      .setProperty("z","cz") // object
      .setProperty("sizeX","size") // object
      .setProperty("sizeY","size") // object
      .setProperty("sizeZ","size") // object
      .setProperty("lineColor","red") // color
      .setProperty("fillColor","red") // color
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // ShapeSet3D "brightStarClusters" inside Group3D "rotateGroup"
    brightStarClusters = (org.opensourcephysics.drawing3d.Set) addElement(new ControlShapeSet3D(), "brightStarClusters")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","rotateGroup")
      .setProperty("numberOfElements","nb") // int
      .setProperty("x","bx") // object
      .setProperty("y","by") // object
      .setProperty("z","bz") // object
      .setProperty("sizeX","size") // object
      .setProperty("sizeY","size") // object
      .setProperty("sizeZ","size") // object
      .setProperty("lineColor","green") // color
      .setProperty("fillColor","green") // color
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // ShapeSet3D "diameterClusters" inside Group3D "rotateGroup"
    diameterClusters = (org.opensourcephysics.drawing3d.Set) addElement(new ControlShapeSet3D(), "diameterClusters")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","rotateGroup")
      .setProperty("numberOfElements","nd") // int
      .setProperty("x","dx") // object
      .setProperty("y","dy") // object
      .setProperty("z","dz") // object
      .setProperty("sizeX","size") // object
      .setProperty("sizeY","size") // object
      .setProperty("sizeZ","size") // object
      .setProperty("lineColor","blue") // color
      .setProperty("fillColor","blue") // color
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // SegmentSet3D "cepheidLines" inside Group3D "rotateGroup"
    cepheidLines = (org.opensourcephysics.drawing3d.Set) addElement(new ControlSegmentSet3D(), "cepheidLines")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","rotateGroup")
      .setProperty("numberOfElements","nc") // int
      .setProperty("x","cx") // object
      .setProperty("y","cy") // object
      .setProperty("z","0") // double
      .setProperty("sizeX","0") // double
      .setProperty("sizeY","0") // double
      .setProperty("sizeZ","cz") // object
      .setProperty("visible","projectionLines") // boolean
      .setProperty("lineColor","red") // color
      .setProperty("lineWidth","2") // double
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // SegmentSet3D "brightStarLines" inside Group3D "rotateGroup"
    brightStarLines = (org.opensourcephysics.drawing3d.Set) addElement(new ControlSegmentSet3D(), "brightStarLines")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","rotateGroup")
      .setProperty("numberOfElements","nb") // int
      .setProperty("x","bx") // object
      .setProperty("y","by") // object
      .setProperty("z","0") // double
      .setProperty("sizeX","0") // double
      .setProperty("sizeY","0") // double
      .setProperty("sizeZ","bz") // object
      .setProperty("visible","projectionLines") // boolean
      .setProperty("lineColor","green") // color
      .setProperty("lineWidth","2") // double
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // SegmentSet3D "diameterLines" inside Group3D "rotateGroup"
    diameterLines = (org.opensourcephysics.drawing3d.Set) addElement(new ControlSegmentSet3D(), "diameterLines")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","rotateGroup")
      .setProperty("numberOfElements","nd") // int
      .setProperty("x","dx") // object
      .setProperty("y","dy") // object
      .setProperty("z","0") // double
      .setProperty("sizeX","0") // double
      .setProperty("sizeY","0") // double
      .setProperty("sizeZ","dz") // object
      .setProperty("visible","projectionLines") // boolean
      .setProperty("lineColor","blue") // color
      .setProperty("lineWidth","2") // double
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // Shape3D "centerShapley" inside DrawingPanel3D "drawingPanel3D"
    centerShapley = (org.opensourcephysics.drawing3d.ElementShape) addElement(new ControlShape3D(), "centerShapley")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","20") // double
      .setProperty("y","0") // double
      .setProperty("z","0") // double
      .setProperty("sizeX","%_model._method_for_centerShapley_sizeX()%") // double
      .setProperty("sizeY","%_model._method_for_centerShapley_sizeY()%") // double
      .setProperty("sizeZ","%_model._method_for_centerShapley_sizeZ()%") // double
      .setProperty("visible","center") // boolean
      .setProperty("lineColor","magenta") // color
      .setProperty("fillColor","magenta") // color
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // Sphere3D "bigGalaxy3D" inside DrawingPanel3D "drawingPanel3D"
    bigGalaxy3D = (org.opensourcephysics.drawing3d.ElementSphere) addElement(new ControlSphere3D(), "bigGalaxy3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","20") // double
      .setProperty("y","0") // double
      .setProperty("z","0") // double
      .setProperty("radius","50") // double
      .setProperty("visible","boundary") // boolean
      .setProperty("lineColor","magenta") // color
      .setProperty("fillColor","255,0,255,150") // color
      .setProperty("resolution","40,40,40") // int[]
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // Shape3D "centerStebbins" inside DrawingPanel3D "drawingPanel3D"
    centerStebbins = (org.opensourcephysics.drawing3d.ElementShape) addElement(new ControlShape3D(), "centerStebbins")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","10") // double
      .setProperty("y","0") // double
      .setProperty("z","0") // double
      .setProperty("sizeX","%_model._method_for_centerStebbins_sizeX()%") // double
      .setProperty("sizeY","%_model._method_for_centerStebbins_sizeY()%") // double
      .setProperty("sizeZ","%_model._method_for_centerStebbins_sizeZ()%") // double
      .setProperty("visible","absCenter") // boolean
      .setProperty("lineColor","pink") // color
      .setProperty("fillColor","pink") // color
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // Sphere3D "stebbinsGalaxy3D" inside DrawingPanel3D "drawingPanel3D"
    stebbinsGalaxy3D = (org.opensourcephysics.drawing3d.ElementSphere) addElement(new ControlSphere3D(), "stebbinsGalaxy3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","10") // double
      .setProperty("y","0") // double
      .setProperty("z","0") // double
      .setProperty("radius","15") // double
      .setProperty("visible","absBoundary") // boolean
      .setProperty("lineColor","pink") // color
      .setProperty("fillColor","255,175,175,200") // color
      .setProperty("resolution","40,40,40") // int[]
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // Cylinder3D "absorbingLayer" inside DrawingPanel3D "drawingPanel3D"
    absorbingLayer = (org.opensourcephysics.drawing3d.ElementCylinder) addElement(new ControlCylinder3D(), "absorbingLayer")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","xcg") // double
      .setProperty("y","0") // double
      .setProperty("z","0") // double
      .setProperty("sizeX","%_model._method_for_absorbingLayer_sizeX()%") // double
      .setProperty("sizeY","%_model._method_for_absorbingLayer_sizeY()%") // double
      .setProperty("sizeZ","2") // double
      .setProperty("visible","useAbs") // boolean
      .setProperty("lineColor","none") // color
      .setProperty("fillColor","planec") // color
      .setProperty("resolution","40,40,2") // int[]
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // Box3D "galacticPlane" inside DrawingPanel3D "drawingPanel3D"
    galacticPlane = (org.opensourcephysics.drawing3d.ElementBox) addElement(new ControlBox3D(), "galacticPlane")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","0") // double
      .setProperty("y","0") // double
      .setProperty("z","0") // double
      .setProperty("sizeX","%_model._method_for_galacticPlane_sizeX()%") // double
      .setProperty("sizeY","%_model._method_for_galacticPlane_sizeY()%") // double
      .setProperty("sizeZ","0.1") // double
      .setProperty("visible","plane") // boolean
      .setProperty("lineColor","yellow") // color
      .setProperty("fillColor","255,255,0,150") // color
      .setProperty("drawingLines","true") // boolean
      .setProperty("resolution","20,20,1") // int[]
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // MenuBar "clusterMenu" inside Frame "clusterFrame3D"
    clusterMenu = (javax.swing.JMenuBar) addElement(new ControlMenuBar(), "clusterMenu")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","clusterFrame3D")
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // Menu "clusterMenuBar" inside MenuBar "clusterMenu"
    clusterMenuBar = (javax.swing.JMenu) addElement(new ControlMenu(), "clusterMenuBar")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","clusterMenu")
      .setProperty("text","Options") // string
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // CheckBoxMenuItem "showPlane" inside Menu "clusterMenuBar"
    showPlane = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showPlane")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","clusterMenuBar")
      .setProperty("variable","plane") // boolean
      .setProperty("text","Show Galactic Plane") // string
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // CheckBoxMenuItem "showCenter" inside Menu "clusterMenuBar"
    showCenter = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showCenter")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","clusterMenuBar")
      .setProperty("variable","center") // boolean
      .setProperty("text","Show Shapley\'s Center") // string
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // CheckBoxMenuItem "showBoundary" inside Menu "clusterMenuBar"
    showBoundary = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showBoundary")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","clusterMenuBar")
      .setProperty("variable","boundary") // boolean
      .setProperty("text","Show Boundary of Big Galaxy") // string
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // CheckBoxMenuItem "showProjectionLInes" inside Menu "clusterMenuBar"
    showProjectionLInes = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showProjectionLInes")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","clusterMenuBar")
      .setProperty("variable","projectionLines") // boolean
      .setProperty("text","Show Projection Lines") // string
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // CheckBoxMenuItem "showProjection" inside Menu "clusterMenuBar"
    showProjection = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showProjection")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","clusterMenuBar")
      .setProperty("variable","projection") // boolean
      .setProperty("text","Show Projection Onto Galactic Plane") // string
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // CheckBoxMenuItem "showLongitude" inside Menu "clusterMenuBar"
    showLongitude = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showLongitude")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","clusterMenuBar")
      .setProperty("variable","longitude") // boolean
      .setProperty("text","Show Distribution of Longitudes") // string
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // CheckBoxMenuItem "showDistance" inside Menu "clusterMenuBar"
    showDistance = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showDistance")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","clusterMenuBar")
      .setProperty("variable","distance") // boolean
      .setProperty("text","Show Distribution of Distances from Plane") // string
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // CheckBoxMenuItem "useAbs" inside Menu "clusterMenuBar"
    useAbs = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "useAbs")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","clusterMenuBar")
      .setProperty("variable","useAbs") // boolean
      .setProperty("text","Include Absorption Effects") // string
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // CheckBoxMenuItem "showAbsCenter" inside Menu "clusterMenuBar"
    showAbsCenter = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showAbsCenter")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","clusterMenuBar")
      .setProperty("variable","absCenter") // boolean
      .setProperty("text","Show Stebbins\' Center") // string
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // CheckBoxMenuItem "absBoundary" inside Menu "clusterMenuBar"
    absBoundary = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "absBoundary")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","clusterMenuBar")
      .setProperty("variable","absBoundary") // boolean
      .setProperty("text","Show Boundary of Stebbins\' Galaxy") // string
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // Panel "absorptionPanel" inside Frame "clusterFrame3D"
    absorptionPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "absorptionPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("position","south") // string
      .setProperty("parent","clusterFrame3D")
      .setProperty("layout","border") // string
      .setProperty("visible","useAbs") // boolean
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // Label "absLabel" inside Panel "absorptionPanel"
    absLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "absLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("position","west") // string
      .setProperty("parent","absorptionPanel")
      .setProperty("text"," Absorption: ") // string
      .setProperty("tooltip","Absorption (in magnitudes) of light passing perpendicularly through dust in the galactic plane.") // string
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // Slider "absSlider" inside Panel "absorptionPanel"
    absSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "absSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("position","center") // string
      .setProperty("parent","absorptionPanel")
      .setProperty("variable","absfactor") // double
      .setProperty("minimum","0.0") // double
      .setProperty("maximum","0.36") // double
      .setProperty("tooltip","Absorption (in magnitudes) of light passing perpendicularly through dust in the galactic plane.") // string
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // ParsedNumberField "absValue" inside Panel "absorptionPanel"
    absValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "absValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("position","east") // string
      .setProperty("parent","absorptionPanel")
      .setProperty("variable","absfactor") // double
      .setProperty("tooltip","Absorption (in magnitudes) of light passing perpendicularly through dust in the galactic plane.") // string
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // Frame "clusterFrameXY"
    clusterFrameXY = (java.awt.Component) addElement(new ControlFrame(), "clusterFrameXY")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("waitForReset","true") // boolean
      .setProperty("title","Projection onto Plane") // string
      .setProperty("layout","border") // string
      .setProperty("visible","projection") // boolean
      .setProperty("location","4,389") // point
      .setProperty("size","399,361") // dimension
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // PlottingPanel "clustersPanelXY" inside Frame "clusterFrameXY"
    clustersPanelXY = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "clustersPanelXY")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("position","center") // string
      .setProperty("parent","clusterFrameXY")
      .setProperty("autoscaleX","false") // boolean
      .setProperty("autoscaleY","false") // boolean
      .setProperty("minimumX","%_model._method_for_clustersPanelXY_minimumX()%") // double
      .setProperty("maximumX","scale") // double
      .setProperty("minimumY","%_model._method_for_clustersPanelXY_minimumY()%") // double
      .setProperty("maximumY","%_model._method_for_clustersPanelXY_maximumY()%") // double
      .setProperty("square","true") // boolean
      .setProperty("title","Projection Onto Galactic Plane") // string
      .setProperty("showAxes","true") // boolean
      .setProperty("axesType","POLAR2") // Select(CARTESIAN,DAHL1,ARROW,OUTLINE,DAHL2,POLAR1,POLAR2)
      .setProperty("deltaR","100") // double
      .setProperty("deltaTheta","%_model._method_for_clustersPanelXY_deltaTheta()%") // double
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // Shape2D "sunXY" inside PlottingPanel "clustersPanelXY"
    sunXY = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "sunXY")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","clustersPanelXY")
      .setProperty("x","0") // double
      .setProperty("y","0") // double
      .setProperty("sizeX","%_model._method_for_sunXY_sizeX()%") // double
      .setProperty("sizeY","%_model._method_for_sunXY_sizeY()%") // double
      .setProperty("lineColor","orange") // color
      .setProperty("fillColor","orange") // color
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // ShapeSet2D "cepheidClustersXY" inside PlottingPanel "clustersPanelXY"
    cepheidClustersXY = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(), "cepheidClustersXY")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","clustersPanelXY")
      .setProperty("numberOfElements","nc") // int
      .setProperty("x","cx") // object
      .setProperty("y","cy") // object
      .setProperty("sizeX","size2") // object
      .setProperty("sizeY","size2") // object
      .setProperty("lineColor","red") // color
      .setProperty("fillColor","red") // color
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // ShapeSet2D "brightStarClustersXY" inside PlottingPanel "clustersPanelXY"
    brightStarClustersXY = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(), "brightStarClustersXY")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","clustersPanelXY")
      .setProperty("numberOfElements","nb") // int
      .setProperty("x","bx") // object
      .setProperty("y","by") // object
      .setProperty("sizeX","size2") // object
      .setProperty("sizeY","size2") // object
      .setProperty("lineColor","green") // color
      .setProperty("fillColor","green") // color
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // ShapeSet2D "diameterClustersXY" inside PlottingPanel "clustersPanelXY"
    diameterClustersXY = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(), "diameterClustersXY")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","clustersPanelXY")
      .setProperty("numberOfElements","nd") // int
      .setProperty("x","dx") // object
      .setProperty("y","dy") // object
      .setProperty("sizeX","size2") // object
      .setProperty("sizeY","size2") // object
      .setProperty("lineColor","blue") // color
      .setProperty("fillColor","blue") // color
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // Shape2D "centerDot" inside PlottingPanel "clustersPanelXY"
    centerDot = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "centerDot")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","clustersPanelXY")
      .setProperty("x","%_model._method_for_centerDot_x()%") // double
      .setProperty("y","%_model._method_for_centerDot_y()%") // double
      .setProperty("sizeX","%_model._method_for_centerDot_sizeX()%") // double
      .setProperty("sizeY","%_model._method_for_centerDot_sizeY()%") // double
      .setProperty("visible","center") // boolean
      .setProperty("lineColor","magenta") // color
      .setProperty("fillColor","magenta") // color
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // Shape2D "bigGalaxy" inside PlottingPanel "clustersPanelXY"
    bigGalaxy = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "bigGalaxy")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","clustersPanelXY")
      .setProperty("x","%_model._method_for_bigGalaxy_x()%") // double
      .setProperty("y","%_model._method_for_bigGalaxy_y()%") // double
      .setProperty("sizeX","100") // double
      .setProperty("sizeY","100") // double
      .setProperty("visible","boundary") // boolean
      .setProperty("lineColor","magenta") // color
      .setProperty("fillColor","none") // color
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // Shape2D "absCenterDot" inside PlottingPanel "clustersPanelXY"
    absCenterDot = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "absCenterDot")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","clustersPanelXY")
      .setProperty("x","%_model._method_for_absCenterDot_x()%") // double
      .setProperty("y","%_model._method_for_absCenterDot_y()%") // double
      .setProperty("sizeX","%_model._method_for_absCenterDot_sizeX()%") // double
      .setProperty("sizeY","%_model._method_for_absCenterDot_sizeY()%") // double
      .setProperty("visible","absCenter") // boolean
      .setProperty("lineColor","pink") // color
      .setProperty("fillColor","pink") // color
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // Shape2D "stebbinsGalaxy" inside PlottingPanel "clustersPanelXY"
    stebbinsGalaxy = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "stebbinsGalaxy")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","clustersPanelXY")
      .setProperty("x","%_model._method_for_stebbinsGalaxy_x()%") // double
      .setProperty("y","%_model._method_for_stebbinsGalaxy_y()%") // double
      .setProperty("sizeX","30") // double
      .setProperty("sizeY","30") // double
      .setProperty("visible","absBoundary") // boolean
      .setProperty("lineColor","pink") // color
      .setProperty("fillColor","none") // color
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // Frame "longitudeFrame"
    longitudeFrame = (java.awt.Component) addElement(new ControlFrame(), "longitudeFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("waitForReset","true") // boolean
      .setProperty("title","Distribution of Longitudes") // string
      .setProperty("layout","border") // string
      .setProperty("visible","longitude") // boolean
      .setProperty("location","422,24") // point
      .setProperty("size","389,268") // dimension
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // PlottingPanel "longitudePanel" inside Frame "longitudeFrame"
    longitudePanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "longitudePanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("position","center") // string
      .setProperty("parent","longitudeFrame")
      .setProperty("autoscaleX","false") // boolean
      .setProperty("autoscaleY","false") // boolean
      .setProperty("minimumX","0") // double
      .setProperty("maximumX","360") // double
      .setProperty("minimumY","0") // double
      .setProperty("maximumY","18") // double
      .setProperty("title","Galactic Longitude") // string
      .setProperty("titleX","Avg. Galactic Longitude (deg)") // string
      .setProperty("titleY","Number of Clusters") // string
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // Trace "longitudePlot" inside PlottingPanel "longitudePanel"
    longitudePlot = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(), "longitudePlot")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","longitudePanel")
      .setProperty("x","lavg") // object
      .setProperty("y","lcount") // object
      .setProperty("norepeat","true") // boolean
      .setProperty("connected","true") // boolean
      .setProperty("color","red") // color
      .setProperty("stroke","3") // double
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // Frame "zFrame"
    zFrame = (java.awt.Component) addElement(new ControlFrame(), "zFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("waitForReset","true") // boolean
      .setProperty("title","Distribution of Distances") // string
      .setProperty("layout","border") // string
      .setProperty("visible","distance") // boolean
      .setProperty("location","417,353") // point
      .setProperty("size","394,274") // dimension
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // PlottingPanel "zPanel" inside Frame "zFrame"
    zPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "zPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("position","center") // string
      .setProperty("parent","zFrame")
      .setProperty("autoscaleX","false") // boolean
      .setProperty("autoscaleY","false") // boolean
      .setProperty("minimumX","-12") // double
      .setProperty("maximumX","12") // double
      .setProperty("minimumY","0") // double
      .setProperty("maximumY","24") // double
      .setProperty("title","Distance from Galactic Plane") // string
      .setProperty("titleX","Distance from Plane (kpc)") // string
      .setProperty("titleY","Number of Clusters") // string
      .getObject();
  //------------------------------------------------------------------------------------------------------
  // ShapeSet2D "histogram" inside PlottingPanel "zPanel"
    histogram = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(), "histogram")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") // method
      .setProperty("parent","zPanel")
      .setProperty("numberOfElements","26") // int
      .setProperty("x","zavg") // object
      .setProperty("y","0") // double
      .setProperty("sizeX","2") // double
      .setProperty("sizeY","zcount") // object
      .setProperty("style","RECTANGLE") // Select(POINT,CIRCLE,SQUARE,RECTANGLE,RHOMBUS,ANGLE,STAR,ELLIPSE)
      .setProperty("elementposition","SOUTH") // Select(CENTER,HEAD,TAIL,WEST,SOUTH,EAST,NORTH,NORTHWEST)
      .setProperty("lineColor","red") // color
      .setProperty("fillColor","red") // color
      .getObject();
  }

}
