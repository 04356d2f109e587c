package users.berry.timberlake.astronomy.KapteynProperMotion_pkg;

import java.awt.Frame;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model for a star field seen from a moving Sun: each star gets a unit space velocity, and the
 * part perpendicular to the chosen sky direction is split into components along and across the
 * direction toward the apex.
 */
public class KapteynProperMotion extends Model 
	{
	public KapteynProperMotionSimulation _simulation = null;
	public KapteynProperMotionView _view = null;
	public KapteynProperMotion _model = this;
	
	/**
	 * Keyed by page, each entry holds one HtmlPageInfo per locale; filled by _addHtmlPageInfo and
	 * read by _getHtmlPageClassInfo.
	 */
	private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap <>();

	// -------------------------------------------
	// Translator Utility
	// -------------------------------------------
	
	static {
		__translatorUtil = new TranslatorUtil();
	}

	// -------------------------------------------
	// Html Page Information
	// -------------------------------------------

	public static void _addHtmlPageInfo (String pageKey, String localeString, String name, String title)
	{
		// The set for a page is created on first use, so callers need not register a page key in
		// advance.
		Set pages = __htmlPagesMap.get (pageKey);
		if (pages == null) {
			pages = new HashSet ();
			__htmlPagesMap.put (pageKey, pages);
		}
		LocaleItem locale = LocaleItem.getLocaleItem (localeString);
		// An unrecognised locale string is dropped silently, leaving the page set possibly empty.
		if (locale != null) pages.add (new HtmlPageInfo (locale, name, title));
	}
	
	/**
	 * Returns the exact locale match if one exists, otherwise the page marked as the default
	 * locale, otherwise null; also null for an unknown page key.
	 */
	static public HtmlPageInfo _getHtmlPageClassInfo (String pageKey, LocaleItem locale)
	{
		Set pages = __htmlPagesMap.get (pageKey);
		if (pages == null) return null;
		HtmlPageInfo defaultPage = null;
		Iterator pagesIterator = pages.iterator ();
		while (pagesIterator.hasNext ()) {
			final HtmlPageInfo pageInfo = (HtmlPageInfo) pagesIterator.next ();
			// The default is only remembered, not returned, because an exact match later in the
			// set must still win.
			if (pageInfo.getLocaleItem().isDefaultItem()) defaultPage = pageInfo;
			if (pageInfo.getLocaleItem().equals (locale)) {
				return pageInfo;
			}
		}
		if (defaultPage != null) return defaultPage;
		return null;
	}
	
	public HtmlPageInfo _getHtmlPageInfo (String pageKey, LocaleItem locale)
	{
		return _getHtmlPageClassInfo (pageKey, locale);
	}
	
	static public String _getEjsModel () {
		return "/users/berry/timberlake/astronomy/KapteynProperMotion.ejs"; 
	}

	static public String _getModelDirectory () {
		return "users/berry/timberlake/astronomy/"; 
	}

	static public java.awt.Dimension _getEjsAppletDimension (){
		return new java.awt.Dimension (366, 404);
	}

	static public Set<String> _getEjsResources () {
		return new HashSet<String> ();
	}

	/** Special command for applets to make sure the programs first makes all operations common to all EJS programs */
	static public boolean _common_initialization (String[] args) {
		{
			String theLookAndFeel = null;
			boolean decorate = true;
			if (args!=null) { // Process arguments
				for (int i=0; i<args.length; i++) {
					// The value after -_lookAndFeel is read with ++i, so this flag as the last
					// argument throws ArrayIndexOutOfBoundsException.
					if (args[i].equals("-_lookAndFeel"))         theLookAndFeel = args[++i];
					else if (args[i].equals("-_decorateWindows")) decorate = true;
					else if (args[i].equals("-_doNotDecorateWindows")) decorate = false;
				}
			}
			// Decoration flags matter only together with a look and feel; without -_lookAndFeel
			// they are ignored.
			if (theLookAndFeel != null) OSPRuntime.setLookAndFeel (decorate, theLookAndFeel);
		}
		ResourceLoader.addSearchPath (_getModelDirectory()); // $NON-NLS-1$
		boolean isOSPEjs = false;
		try {
			// Property reads sit in try blocks because System.getProperty can throw
			// SecurityException in a restricted context.
			if ("true".equals(System.getProperty("org.osp.launcher"))) { // this is true if launched from the OSP Launcher // $NON-NLS-1$ // $NON-NLS-2$
				OSPRuntime.setLauncherMode (true); // entry from OSP Launcher main()
			}
		} catch (Exception exc) {}
		try {
			if (System.getProperty("osp_ejs")!=null) { // this is true if this app is launched from within OSP // $NON-NLS-1$
				isOSPEjs = true;
				Simulation.setPathToLibrary ("/Users/exampleuser/Developer/Ejs/bin/config/");
			}
		} catch (Exception exc) {
			isOSPEjs = false;
		}
		try {
			// A missing or non-numeric "screen" property makes parseInt throw, and the default
			// screen is then left unchanged.
			int screen = Integer.parseInt(System.getProperty("screen")); // $NON-NLS-1$
			EjsControl.setDefaultScreen(screen);
		} catch (Exception exc) {}
		if (!isOSPEjs) Simulation.setPathToLibrary ("/Users/exampleuser/Developer/Ejs/bin/config/");
		// This always returns true, so the cancel branches in main and getModelPane are never
		// taken.
		return true; // change value to FALSE if user has cancelled the launch
	}

	/** Main method to run this program. */
	static public void main (String[] args) {
		// Inside the OSP Launcher the method returns instead of exiting, so the host process keeps
		// running.
		if (!_common_initialization (args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new KapteynProperMotion (args);
	}

	/** Special method to return the model as a JComponent. */
	static public javax.swing.JComponent getModelPane (String[] args, javax.swing.JFrame frame) {
		if (!_common_initialization (args)) return null;
		// Builds the whole model inside the given frame and hands back only the "spaceFrame"
		// component.
		return (javax.swing.JComponent) new KapteynProperMotion ("spaceFrame", frame, null, null, args, true)._getView().getComponent("spaceFrame"); // $NON-NLS-1$ // $NON-NLS-2$
	}

	/** Constructor for the model using a window or applet (no arguments)
	 */
	public KapteynProperMotion () {
		this (null, null, null, null, null, false);
	}

	/** Constructor for running this model
	 * @param args String[] arguments to process
	 */
	public KapteynProperMotion (String[] args) {
		this (null, null, null, null, args, true);
	}

	/** General constructor that uses a LauncherApplet if present
	 */
	public KapteynProperMotion (String _windowName, Frame f, java.net.URL url, LauncherApplet theApplet, String[] args, boolean _autoplayFirst) {
		// hide windows until setup is complete
		ControlWindow.setKeepHidden(true);
		__theArguments = args;
		__theApplet = theApplet;
		java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance();
		// Forces '.' as decimal separator where the default format is a DecimalFormat; other
		// NumberFormat subclasses are left alone.
		if (numberFormat instanceof java.text.DecimalFormat) {
			((java.text.DecimalFormat)numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
		}
		// The simulation constructor assigns _simulation and _view on this model itself and calls
		// reset, so the view must exist before any page code runs.
		_simulation = new KapteynProperMotionSimulation (this, _windowName, f, url, _autoplayFirst);
		// Now process the arguments
		_simulation.processArguments (args);
		// can now show windows again
		ControlWindow.setKeepHidden(false);
	}
	
	public String _getClassEjsModel () { return _getEjsModel (); }
	public java.util.Set<String> _getClassEjsResources() { return _getEjsResources(); }
	public String _getClassModelDirectory () { return _getModelDirectory (); }
	public View _getView() { return _view; }
	public Simulation _getSimulation() { return _simulation; }

	/** Gets a suggested number of time steps per display step of this model. */
	public int _getPreferredStepsPerDisplay () {
		return 1;
	}

	/** Resets the model to a preset state. */
	public void _resetModel () {
		_isEnabled_initialization1 = true;
		_isEnabled_constraints1 = true;
		RA = 0;
		Dec = 0;
		ApexRA  = 18.5;
		ApexDec  = 30.0;
		nstar  = 1000;
		rand  = new double [nstar]  [3] ;
		star  = new double [nstar]  [3] ;
		vstar  = new double [nstar]  [3] ;
		pmstar  = new double [nstar]  [2] ;
		d  = 2.0;
		v  = 0.5;
		counts  = new double [4] ;
		// Right ascension in hours becomes radians at 15 degrees per hour: 18.5 h gives
		// pi*18.5/12, about 4.84 rad (277.5 degrees).
		ApexPhi  = Math.PI*(ApexRA )/12.0 ;
		// Declination in degrees becomes radians: 30 degrees gives pi/6, about 0.524 rad.
		ApexTheta  = Math.PI*(ApexDec )/180.0 ;
		r  = new double [3] ;
		relr  = new double [3] ;
		cross  = new double [3] ;
		vperp  = new double [3] ;
		perpr  = new double [3] ;
		vistar  = new double [nstar]  [3]  ;
		vsun  = new double [3]  ;
		subsun  = true ;
		stream  = false ;
		voff  = new double [3]  ;
		vfac  = new double [3]  ;
	}

	/** Creates all the solvers of this model */
	public void _initializeSolvers () {
	}

	public void _initializeModel () {
		__shouldBreak = false;
		// initVelocities needs _view, voff and vistar allocated, so this must run after
		// _resetModel and after the view exists.
		if (_isEnabled_initialization1) this._initialization1();
		if (__shouldBreak) return;
		_initializeSolvers ();
	}

	public void _automaticResetSolvers () {
	}

	public void _resetSolvers () {
	}

	/** Advances the simulation by one step. */
	public void _stepModel () {
		__shouldBreak = false;

		
	}

	/** Defines the constraints of this model. */
	public void _updateModel () {
		__shouldBreak = false;
		// The proper-motion constraints rerun on each update, reading the current RA, Dec and
		// vstar values.
		if (_isEnabled_constraints1) this._constraints1();
		if (__shouldBreak) return;

	}


	public void _freeMemory () {
		// After the simulation ends the arrays are released; any later call to _constraints1 or
		// the draw methods would hit null.
		getSimulation().setEnded();;
		rand  = (double[][]) null;
		star  = (double[][]) null;
		vstar  = (double[][]) null;
		pmstar  = (double[][]) null;
		counts  = null ;
		r  = null ;
		relr  = null ;
		cross  = null ;
		vperp  = null ;
		perpr  = null ;
		vistar  = (double[][]) null;
		vsun  = null ;
		voff  = null ;
		vfac  = null ;
		System.gc();
	}

// ---------------------------------------------
// Variables
// ---------------------------------------------

	public double RA = 0;
	public double Dec = 0;
	public double ApexRA  = 18.5;
	public double ApexDec  = 30.0;
	public int nstar  = 1000;
	public double[] [] rand ;
	public double[] [] star ;
	public double[] [] vstar ;
	public double[] [] pmstar ;
	public double d  = 2.0;
	public double v  = 0.5;
	public double[]  counts ;
	/**
	 * Same conversions as in _resetModel; these initial values only hold until the first reset.
	 */
	public double ApexPhi  = Math.PI*(ApexRA )/12.0 ;
	public double ApexTheta  = Math.PI*(ApexDec )/180.0 ;
	public double Phi ;
	public double Theta ;
	public double[]  r ;
	public double[]  relr ;
	public double relrdotr ;
	public double magperpr ;
	public double[]  cross ;
	public double magcross ;
	public double vdotr ;
	public double[]  vperp ;
	public double[]  perpr ;
	public double[] [] vistar ;
	public double[]  vsun ;
	public boolean subsun  = true ;
	public double ang ;
	public double pm ;
	public double magv ;
	public boolean stream  = false ;
	public double[]  voff ;
	public double[]  vfac ;
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_constraints1 = true;

	public void _setPageEnabled (String pageName, boolean isEnabled) {
		boolean found=false;
		// Separate ifs instead of else-if: a name matching both pages would enable or disable
		// both.
		if ("Init Page".equals(pageName)) { /* $NON-NLS-1$ */ found = true;
			_isEnabled_initialization1 = isEnabled;
		}
		if ("KapteynProperMotonFixedRel".equals(pageName)) { /* $NON-NLS-1$ */ found = true;
			_isEnabled_constraints1 = isEnabled;
		}
		
		if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName); /* $NON-NLS-1$ */
	}

		// page Init Page
	public void _initialization1 () {
		initVelocities();  updateVelocities();
		
	}
	// end of page Init Page

		// page KapteynProperMotonFixedRel
	public void _constraints1 () {
		// Unit vector r points to the sky position given by RA (hours) and Dec (degrees).
		Phi = Math.PI*(RA )/12.0;
		Theta = Math.PI*(Dec )/180.0;                
		r[0] = Math.cos(Theta )*Math.cos(Phi );
		r[1] = Math.cos(Theta )*Math.sin(Phi );
		r[2] = Math.sin(Theta );

		// relr is the apex unit vector minus r; removing its component along r leaves perpr, the
		// direction toward the apex as seen on the sky at r.
		relr[0] = Math.cos(ApexTheta )*Math.cos(ApexPhi )-r[0];
		relr[1] = Math.cos(ApexTheta )*Math.sin(ApexPhi )-r[1];
		relr[2] = Math.sin(ApexTheta )-r[2];
		relrdotr = relr[0]*r[0]+relr[1]*r[1]+relr[2]*r[2];
		perpr[0] = relr[0]-relrdotr*r[0];
		perpr[1] = relr[1]-relrdotr*r[1];
		perpr[2] = relr[2]-relrdotr*r[2];
		// If the apex lies exactly at r or directly opposite, perpr is zero, magperpr is 0, and
		// the divisions below give NaN.
		magperpr = Math.sqrt(perpr[0]*perpr[0]+perpr[1]*perpr[1]+perpr[2]*perpr[2]);
		// cross = perpr x r completes a right-handed frame on the sky plane: pmstar[i][0] lies
		// along the apex direction, pmstar[i][1] across it.
		cross[0] = perpr[1]*r[2]-perpr[2]*r[1];
		cross[1] = perpr[2]*r[0]-perpr[0]*r[2];
		cross[2] = perpr[0]*r[1]-perpr[1]*r[0];
		magcross = Math.sqrt(cross[0]*cross[0]+cross[1]*cross[1]+cross[2]*cross[2]);


		// Counts are cleared each update because they are sums of proper-motion size, not star
		// totals.
		counts[0] = 0;
		counts[1] = 0;
		counts[2] = 0;
		counts[3] = 0;
		for(int i = 0; i<nstar; i++){
			vdotr = vstar[i][0]*r[0]+vstar[i][1]*r[1]+vstar[i][2]*r[2];
			vperp[0] = vstar[i][0]-vdotr*r[0];
			vperp[1] = vstar[i][1]-vdotr*r[1];
			vperp[2] = vstar[i][2]-vdotr*r[2];
			pmstar[i][0] = (vperp[0]*perpr[0]+vperp[1]*perpr[1]+vperp[2]*perpr[2])/magperpr;
			pmstar[i][1] = (vperp[0]*cross[0]+vperp[1]*cross[1]+vperp[2]*cross[2])/magcross;
			// The angle is measured from the apex direction; atan2 returns values in (-pi, pi].
			ang = Math.atan2(pmstar[i][1],pmstar[i][0]);
			pm = Math.sqrt(pmstar[i][0]*pmstar[i][0]+pmstar[i][1]*pmstar[i][1]);
			
			// Bins map onto 0-90, 90-180, 180-270 and 270-360 degrees: negative angles below -pi/2
			// fall in 180-270, those from -pi/2 to 0 in 270-360.
			if(ang<-Math.PI/2){
			    counts[2]+=pm;
			}
			else if(ang<0){
			    counts[3]+=pm;
			}
			else if(ang<Math.PI/2){
			    counts[0]+=pm;
			}
			else{
			    counts[1]+=pm;
			}
		}
				
	}
	// end of page KapteynProperMotonFixedRel

	
	/** Subtracts half the Sun's velocity toward the apex from the intrinsic star velocities */

	public void updateVelocities(){
		vsun[0] = .5*v*Math.cos(ApexTheta)*Math.cos(ApexPhi);
		vsun[1] = .5*v*Math.cos(ApexTheta)*Math.sin(ApexPhi);
		vsun[2] = .5*v*Math.sin(ApexTheta);
		for(int i = 0; i<nstar; i++){
			// vistar stays fixed; vstar is rebuilt from it, so changing speed does not build up
			// error across repeated drags.
			vstar[i][0] = vistar[i][0]-vsun[0];
			vstar[i][1] = vistar[i][1]-vsun[1];
			vstar[i][2] = vistar[i][2]-vsun[2];
		}
	}

	/** Creates random unit intrinsic velocities for the stars and resets the view elements */

	public void initVelocities(){
		if(stream){
		    voff[0]=0.2;
		    voff[1]=0.8;
		    voff[2]=0.0;
		}
		else{
		    voff[0] = 0.5;
		    voff[1] = 0.5;
		    voff[2] = 0.5;
		}
		for(int i = 0; i<nstar; i++){
			vistar[i][0] = Math.random()-voff[0];
			vistar[i][1] = Math.random()-voff[1];
			vistar[i][2] = Math.random()-voff[2];
			// A draw at the exact offset in all three axes gives magv = 0 and a NaN velocity; in
			// stream mode z is never offset, so this is far less likely there.
			magv = Math.sqrt(vistar[i][0]*vistar[i][0]+vistar[i][1]*vistar[i][1]+vistar[i][2]*vistar[i][2]);
			vistar[i][0] /=magv;
			vistar[i][1] /=magv;
			vistar[i][2] /=magv;
		}
		// Needs the view, so this cannot run before the simulation has built it.
		_view.resetElements();
	}
	
	/** javaDraw method for VecArraySet element vstarSet */
	public double _method_for_vstarSet_x() {  return r[0] ;  }
	
	/** javaDraw method for VecArraySet element vstarSet */
	public double _method_for_vstarSet_y() {  return r[1] ;  }
	
	/** javaDraw method for VecArraySet element vstarSet */
	public double _method_for_vstarSet_z() {  return r[2] ;  }
	
	/** action method for Slider element velocitySlider */
	public void _method_for_velocitySlider_dragaction() { updateVelocities(); }

	/** action method for Slider element RAslider */
	public void _method_for_RAslider_dragaction() { updateVelocities(); }

	/** action method for Slider element DecSlider */
	public void _method_for_DecSlider_dragaction() { updateVelocities(); }

	/** action method for CheckButton element streamBox */
	public void _method_for_streamBox_action() { initVelocities(); updateVelocities(); }

	/** javaDraw method for HistogramPanel element histogramPanel */
	public double _method_for_histogramPanel_minimumY() {  return -0.1*nstar ;  }
	
	/** javaDraw method for HistogramPanel element histogramPanel */
	public double _method_for_histogramPanel_maximumY() {  return .7*nstar ;  }
	
	/** javaDraw method for Histogram element quad1 */
	public double _method_for_quad1_sizeY() {  return counts[0] ;  }
	
	/** javaDraw method for Histogram element quad2 */
	public double _method_for_quad2_sizeY() {  return counts[1] ;  }
	
	/** javaDraw method for Histogram element quad3 */
	public double _method_for_quad3_sizeY() {  return counts[2] ;  }
	
	/** javaDraw method for Histogram element quad4 */
	public double _method_for_quad4_sizeY() {  return counts[3] ;  }
	
	/** javaDraw method for I18NText element quad1Label */
	public double _method_for_quad1Label_y() {  return -.05*nstar ;  }
	
	/** javaDraw method for I18NText element quad1Label */
	public double _method_for_quad1Label_sizeY() {  return .05*nstar ;  }
	
	/** javaDraw method for I18NText element quad2Label */
	public double _method_for_quad2Label_y() {  return -.05*nstar ;  }
	
	/** javaDraw method for I18NText element quad2Label */
	public double _method_for_quad2Label_sizeY() {  return .05*nstar ;  }
	
	/** javaDraw method for I18NText element quad3Label */
	public double _method_for_quad3Label_y() {  return -.05*nstar ;  }
	
	/** javaDraw method for I18NText element quad3Label */
	public double _method_for_quad3Label_sizeY() {  return .05*nstar ;  }
	
	/** javaDraw method for I18NText element quad4Label */
	public double _method_for_quad4Label_y() {  return -.05*nstar ;  }
	
	/** javaDraw method for I18NText element quad4Label */
	public double _method_for_quad4Label_sizeY() {  return .05*nstar ;  }
	
}
