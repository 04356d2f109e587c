package users.berry.timberlake.astronomy.ParallacticProperMotion_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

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
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * Model of a star's position on the celestial sphere before and after the Sun moves a distance d
 * along the apex line; each update recomputes the star's final RA and Dec from RA, Dec, effR and
 * d.
 */
public class ParallacticProperMotion extends Model {

// ------------------------------
// Simulation and view
// ------------------------------
	public ParallacticProperMotionSimulation _simulation = null;
public ParallacticProperMotionView _view = null;

	public ParallacticProperMotion _model = this;

// --------------------------
// Static variables and constants
// --------------------------
private static Map<String, Set<HtmlPageInfo>>  __htmlPagesMap;

// -------------------------------------------
// Public variables for the model
// -------------------------------------------
public double RA; //Original right ascension of star
public double Dec; //Original declination of star
public double Phi; //Original azimuthal angle of star
public double Theta; //Original polar angle of star
public double appPhi; //Final azimuthal angle of star
public double appTheta; //Final polar angle of star
public double x; //Initial x coordinate of star
public double y; //Initial y coordinate of star
public double z; //Initial z coordinate of star
public double appX; //Final x coordinate of star
public double appY; //Final y coordinate of star
public double appZ; //Final z coordinate of star

/** Method to add a new html page  */
public static void _addHtmlPageInfo(String className, String localeCode, String title, String resourceStringHtml) {
   // The set for a class is made on first use, so later calls for the same class add to one shared
   // set.
   Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(className);
   if (pageSet == null) {
      pageSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(className, pageSet);
   }
   final LocaleItem item = LocaleItem.getLocaleItem(localeCode);
   // An unknown locale code gives a null item, and then no page is added at all.
   if (item != null) {
      final HtmlPageInfo pageInfo = new HtmlPageInfo(item, title, resourceStringHtml);
      pageSet.add(pageInfo);
   }
}

public static HtmlPageInfo _getHtmlPageClassInfo(String className, LocaleItem item) {
     final Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(className);
     if (pageSet == null) {
       return null;
    }
    HtmlPageInfo defaultPage = null;
    // The loop returns the first exact locale match, but it may pass several default pages first;
    // the default returned is the last one seen before the loop ends.
    for (final HtmlPageInfo pageInfo : pageSet) {
       if (pageInfo.getLocaleItem().isDefaultItem()) {
             defaultPage = pageInfo;
          }
          if(pageInfo.getLocaleItem().equals(item)) { // must match the full item
             return pageInfo;
          }
       }
    return defaultPage;
}

public HtmlPageInfo _getHtmlPageInfo(String className, LocaleItem item) {
       return _getHtmlPageClassInfo(className,item);
}

// --------------------------
// Constructor and initializer
// --------------------------

/** The constructor called by the program */
public ParallacticProperMotion() { this(null,null,null,null,null,false); } // Ends constructor
public ParallacticProperMotion(final String[] arguments) { this(null,null,null,null,arguments,true); } // Ends constructor
public ParallacticProperMotion(final String _windowName,final Frame parent,final URL codebase,final LauncherApplet applet, final String[] args, final boolean _autoplayFirst) {
        // The view is built while windows are kept hidden, and visibility goes back to normal only
        // after the arguments have been processed.
        ControlWindow.setKeepHidden(true); // Sets the default visibility of the view
        __theArguments = args; // The arguments passed to the program
        __theApplet = applet; // Applet (if any)

        final NumberFormat numberFormat = NumberFormat.getInstance(); 
        // The decimal separator is changed only when the number format is a DecimalFormat. The
        // change is made on a copy of the symbols that is never set back, so the shared format is
        // left as it was.
        if (numberFormat instanceof DecimalFormat) {
            final DecimalFormatSymbols smb = ((DecimalFormat) numberFormat).getDecimalFormatSymbols();
            smb.setDecimalSeparator('.');
        }

        // This constructor sets _simulation and _view on this model, so both are null until it
        // returns.
        _simulation = new ParallacticProperMotionSimulation(this,_windowName,parent,codebase,_autoplayFirst); // Sets up the simulation
        _simulation.processArguments(args); // Parse those arguments
        ControlWindow.setKeepHidden(false); // Sets the default visibility of the View back to normal
} //Ends ParallacticProperMotion() constructor

// --------------------------
// EJS AUTOGENERATED METHODS:
// --------------------------

/** Returns the Ejs model used by the simulation */
public String _getClassEjsModel() {return  _getEjsModel(); }

/** Returns the Ejs model used by the simulation */
public static String _getEjsModel() { return "/users/berry/timberlake/astronomy/ParallacticProperMotion.ejs"; }

/** Returns the Ejs resource list used by the simulation */
public Set<String> _getClassEjsResources() { return  _getEjsResources(); }

/** Returns the Ejs resource list used by the simulation */
public static Set<String> _getEjsResources() { 
final Set<String> _ejsResources = new HashSet<String>();
_ejsResources.add("/users/berry/timberlake/astronomy/ParallacticProperMotion/ParallacticProperMotion.html");
_ejsResources.add("/users/berry/timberlake/astronomy/ParallacticProperMotion/ParallacticProperMotion.jpg");
return _ejsResources;
 }

/** Returns the Ejs model directory used by the simulation */
public String _getClassModelDirectory() { return  _getModelDirectory(); }

/** Returns the Ejs model directory used by the simulation */
public static String _getModelDirectory() { return  "users/berry/timberlake/astronomy/"; }

/** Returns the applet dimension */
public static Dimension _getEjsAppletDimension(){ return new Dimension(710,728); }

/** Returns the view */
public org.colos.ejs.library.View _getView() { return _view; }

/** Returns the simulation */
public org.colos.ejs.library.Simulation _getSimulation() { return _simulation; }

/** Reports the preferred number of steps per display for the model */
public int _getPreferredStepsPerDisplay() { return 1; }

// --------------------------
// Methods of the model
// --------------------------

static public boolean _common_initialization(final String[] args) { // Returns false if is not operational

// Reads the look and feel and window decoration options
   String lookAndFeel = null;
   boolean shouldDecorateWindows = true;
   if (args != null) {
      for (int i=0; i<args.length; i++) {
         // The value is read from args[++i], so a trailing "-_lookAndFeel" with no value after it
         // throws ArrayIndexOutOfBoundsException.
         if(args[i].equals("-_lookAndFeel")) lookAndFeel = args[++i];
         else if(args[i].equals("-_decorateWindows")) shouldDecorateWindows = true;
         else if(args[i].equals("-_doNotDecorateWindows")) shouldDecorateWindows = false;
      }
   }
   if (lookAndFeel != null) OSPRuntime.setLookAndFeel(shouldDecorateWindows,lookAndFeel);

   final String modelPath = "users/berry/timberlake/astronomy/";
   ResourceLoader.addSearchPath(modelPath); // To search for resources such as images

   String library = null;
   boolean libraryOK = false;
   try { if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true); } 
      catch (final Exception exception) { }
   try { 
      libraryOK = (System.getProperty("osp_ejs")!=null);
      // The library path is the same whether or not the property is set. The property check only
      // decides whether the exception handler runs.
      if(libraryOK) { library = "/Users/exampleuser/Developer/Ejs/bin/config/"; } 
   } 
      catch (final Exception exception) { libraryOK = false; }
   // A missing or non-numeric "screen" property makes parseInt throw, and the exception is
   // ignored, so the default screen stays as it is.
   try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } 
      catch (final Exception exception) { }
   if(!libraryOK)   library = "/Users/exampleuser/Developer/Ejs/bin/config/";
   Simulation.setPathToLibrary(library);
   _addHtmlPageInfo("ParallacticProperMotion","_default_","ParallacticProperMotion","/users/berry/timberlake/astronomy/ParallacticProperMotion/ParallacticProperMotion.html"); 
   // This method always returns true, so the failure branches in its callers never run.
   return true; 
} // end of method


/** The main method called in Java based simulations */
public static void main(String[] args) {
   boolean ok = _common_initialization(args);
   if(!ok) {
      if (OSPRuntime.isLauncherMode()) return;
      else System.exit(-1);
   }
   new ParallacticProperMotion(args);
}

/** Returns the main window component of a new model */
static public JComponent getModelPane(String[] args, JFrame parent)  { 
   final boolean ok = _common_initialization(args);
   if(!ok) return null;
   final ParallacticProperMotion model = new ParallacticProperMotion("threeDframe",parent,null,null,args,true);
   // The window name must match the one passed to the constructor and the names used by the
   // simulation, or this cast gets no component.
   return (JComponent) model._getView().getComponent("threeDframe");
}

// ------------------------------
// Reset, Initialize and Update
// ------------------------------
/** Resets the model variables to their defaults */
public void _resetModel() {
  _isEnabled_initialization1 = true;
  _isEnabled_constraints1 = true;
r /*ejs_model_ParallacticProperMotion_r*/ = 1000.0 ;
// size is computed from r, so r must be assigned before it.
size /*ejs_model_ParallacticProperMotion_size*/ = 0.03*r ;
RAVS /*ejs_model_ParallacticProperMotion_RAVS*/ = 17.5 ;
DecVS /*ejs_model_ParallacticProperMotion_DecVS*/ = 26.1 ;
// These lengths must match the loop bounds in _initialization1 (50) and _constraints1 (30), or the
// loops write past the end of the arrays.
int sizearc = 30; arc /*ejs_model_ParallacticProperMotion_arc*/ = new double[sizearc][3];
effR /*ejs_model_ParallacticProperMotion_effR*/ = 500.0 ;
d /*ejs_model_ParallacticProperMotion_d*/ = 0.0 ;
int sizecircle = 50; circle /*ejs_model_ParallacticProperMotion_circle*/ = new double[sizecircle][3];
showEndLine /*ejs_model_ParallacticProperMotion_showEndLine*/ = false ;
showAppLine /*ejs_model_ParallacticProperMotion_showAppLine*/ = false ;
showSphere /*ejs_model_ParallacticProperMotion_showSphere*/ = true ;
showGreatCircles /*ejs_model_ParallacticProperMotion_showGreatCircles*/ = false ;
showEndSun /*ejs_model_ParallacticProperMotion_showEndSun*/ = true ;
showApexLine /*ejs_model_ParallacticProperMotion_showApexLine*/ = true ;
showInitialLine /*ejs_model_ParallacticProperMotion_showInitialLine*/ = false ;
}
	

/** Implements the initialization of the solvers for the model */
public void _initializeSolvers() {
}
/** Implements the model initialization */
public void _initializeModel() {
  __shouldBreak = false;
  // When __shouldBreak is set by the page that runs first, the solver setup is skipped.
  if(_isEnabled_initialization1) _initialization1();
  if(__shouldBreak) return;
  _initializeSolvers();
}
/** Reset all solvers present in the model */
public void _automaticResetSolvers () {
  }

/** Implements the model reset of the solvers */
public void _resetSolvers() {
  }

/** Steps the model */
public void _stepModel() {
  __shouldBreak = false;
}
/** Implements the model evolution after a solver update  */
public void _updateModel() {
  __shouldBreak = false;
  if(_isEnabled_constraints1) _constraints1();
  if(__shouldBreak) return;
}
/** Release the resources used by this model */
public void _freeMemory() { 
getSimulation().setEnded();
// After this, arc and circle are null, so any later _initialization1 or _constraints1 call throws
// until _resetModel rebuilds the arrays.
arc = (double [][]) null ; // free memory for garbage collection ; 
circle = (double [][]) null ; // free memory for garbage collection ; 
  System.gc(); // Requests garbage collection
} // end of method

// ---------------------------------------------------
// Model variables
// ---------------------------------------------------
public double r  = 1000.0
;
public double size  = 0.03*r
;
public double RAVS  = 17.5
;
public double DecVS  = 26.1
;
public double appRA  ;
public double appDec  ;
public double thetaApex  ;
public double phiApex  ;
public double[][] arc  ;
public double arcTheta  ;
public double effR  = 500.0
;
public double celX  ;
public double celY  ;
public double celZ  ;
public double angDec  ;
public double angRA  ;
public double cX  ;
public double cY  ;
public double cZ  ;
public double d  = 0.0
;
public double[][] circle  ;
public double ang  ;
public boolean showEndLine  = false
;
public boolean showAppLine  = false
;
public boolean showSphere  = true
;
public boolean showGreatCircles  = false
;
public boolean showEndSun  = true
;
public boolean showApexLine  = true
;
public boolean showInitialLine  = false
;
private boolean _isEnabled_initialization1 = true;

private boolean _isEnabled_constraints1 = true;

public void _initialization1() { 
for(int i = 0; i<50; i++){
    // 50 evenly spaced angles make a unit circle in the x-z plane. For example, i=25 gives ang=π,
    // which is the point (-1,0,0).
    ang = 2*Math.PI*(double) i/50.0;
    circle[i][0] = Math.cos(ang);
    circle[i][1] = 0.0;
    circle[i][2] = Math.sin(ang);
  }
  
} // end of _initialization1 method ;
public void _constraints1() { 
// The apex declination is turned into a polar angle measured from +z. DecVS=26.1 gives 63.9°,
// about 1.115 rad.
thetaApex = (Math.PI/2)-((Math.PI) * DecVS/180);
  // Right ascension is in hours, so 12 h equals π rad. RAVS=17.5 gives about 4.581 rad.
  phiApex = ((Math.PI*RAVS)/12);
    
    angRA = (Math.PI*RA)/12;
    angDec = (Math.PI*Dec)/180;
    
    // These are the star's equatorial Cartesian coordinates at radius effR, not r.
    cX = (effR*Math.cos(angDec)*Math.cos(angRA));
    cY = (effR*Math.cos(angDec)*Math.sin(angRA));
    cZ = (effR*Math.sin(angDec));

    
    // This rotates the equatorial coordinates into a frame whose +z axis points at the apex, so
    // that the Sun's motion is along z.
    x = (cX*Math.cos(thetaApex)*Math.cos(phiApex))-
      (cZ*Math.sin(thetaApex))+
      (cY*Math.cos(thetaApex)*Math.sin(phiApex));
    y = (cY*Math.cos(phiApex))-
      (cX*Math.sin(phiApex));
    z = (cZ*Math.cos(thetaApex))+
      (cX*Math.cos(phiApex)*Math.sin(thetaApex))+
      (cY*Math.sin(thetaApex)*Math.sin(phiApex));
      
    // Phi stays the same after the Sun's motion, because moving along z changes only the polar
    // angle.
    Phi = Math.atan2(y,x);    
    Theta = Math.atan2(Math.sqrt((x*x)+(y*y)),z);

    // With the Sun at (0,0,d), the star is seen from the new position. When d=0, appTheta equals
    // Theta.
    appTheta = Math.atan2(Math.sqrt((x*x)+(y*y)),z-d);
    
    // The final point is placed on the display sphere of radius r, not at the star's distance
    // effR.
    appX = r*Math.sin(appTheta)*Math.cos(Phi);
    appY = r*Math.sin(appTheta)*Math.sin(Phi);
    appZ = r*Math.cos(appTheta);
    
    // The 30 points go from Theta to appTheta inclusive, since i/29 runs from 0 to 1.
    for(int i =0; i<30; i++){
      arcTheta = Theta+i*(appTheta-Theta)/29;
      arc[i][0] = r*Math.sin(arcTheta)*Math.cos(Phi);
      arc[i][1] = r*Math.sin(arcTheta)*Math.sin(Phi);
      arc[i][2] = r*Math.cos(arcTheta);
    }
    
    // This is the inverse of the rotation above, taking the final position back to equatorial
    // axes.
    celX = (appX*Math.cos(thetaApex)*Math.cos(phiApex))+
      (appZ*Math.cos(phiApex)*Math.sin(thetaApex))-
      (appY*Math.sin(phiApex));
    celY = (appY*Math.cos(phiApex))+
      (appX*Math.cos(thetaApex)*Math.sin(phiApex))+
      (appZ*Math.sin(thetaApex)*Math.sin(phiApex));
    celZ = (appZ*Math.cos(thetaApex))-
      (appX*Math.sin(thetaApex));
      
    // atan2 gives a result in (-π, π], so negative angles get 24 h added to keep appRA in [0, 24).
    if(celY <0){
      appRA = 12*Math.atan2(celY, celX)/Math.PI+24;
    } else {
      appRA = 12*Math.atan2(celY, celX)/Math.PI;
    }
    appDec = 180*Math.atan2(celZ, Math.sqrt(celX*celX+celY*celY))/Math.PI;
    
      
      
  
} // end of _constraints1 method ;

// ----------------------------------------
// Custom methods and functions for the Model
// ----------------------------------------

public double _method_for_threeDpanel_minimumX() {     return  -r;
   }

public double _method_for_threeDpanel_minimumY() {     return  -r;
   }

public double _method_for_threeDpanel_minimumZ() {     return  -r;
   }

public String _method_for_zRotateGroup_transformation() {     return  "z:"+phiApex;
   }

public String _method_for_yRotateGroup_transformation() {     return  "y:"+thetaApex;
   }

public double _method_for_apexLine_z() {     return  -r;
   }

public double _method_for_apexLine_sizeZ() {     return  2*r;
   }

/**
 * This is the star's z measured from the moved Sun. It is negative when d is greater than z.
 */
public double _method_for_sunStarLine_sizeZ() {     return  z - d;
   }

public double _method_for_apexLabel_z() {     return  1.05*r;
   }

public double _method_for_apexLabel_sizeX() {     return  0.1*r;
   }

public double _method_for_apexLabel_sizeY() {     return  0.1*r;
   }

public double _method_for_apexLabel_sizeZ() {     return  0.1*r;
   }

public double _method_for_antapexLabel_z() {     return  -1.05*r;
   }

public double _method_for_antapexLabel_sizeX() {     return  0.1*r;
   }

public double _method_for_antapexLabel_sizeY() {     return  0.1*r;
   }

public double _method_for_antapexLabel_sizeZ() {     return  0.1*r;
   }

/**
 * The great circles are turned about z by π/4, 3π/4 and π/2.
 */
public String _method_for_greatCircle1_transformation() {     return  "z:0.7853981633974483";
   }

public String _method_for_greatCircle2_transformation() {     return  "z:2.356194490192345";
   }

public String _method_for_greatCircle3_transformation() {     return  "z:1.5707963267948966";
   }

public double _method_for_starArrow_sizeZ() {     return  z - d;
   }

/**
 * These scale the star from radius effR down to the display sphere of radius r.
 */
public double _method_for_celStar_x() {     return  x*r/effR;
   }

public double _method_for_celStar_y() {     return  y*r/effR;
   }

public double _method_for_celStar_z() {     return  z*r/effR;
   }

public double _method_for_initialLine_sizeX() {     return  x*r/effR;
   }

public double _method_for_initialLine_sizeY() {     return  y*r/effR;
   }

public double _method_for_initialLine_sizeZ() {     return  z*r/effR;
   }

public double _method_for_northPoleLabel_z() {     return  1.05*r;
   }

public double _method_for_southPoleLabel_z() {     return  -1.05*r;
   }

// ---------------------------------------------------
// Static initializer for automatic resources
// ---------------------------------------------------
static {
/******* BEGINNING OF CUSTOM STATIC CODE ********/
ToolForData.setTool(new ToolForDataFull());
 /******* END OF CUSTOM STATIC CODE ********/

  __translatorUtil = new TranslatorUtil ();
  __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

} //Ends static initializer


public void _setPageEnabled(final String page, boolean enabled) {
   boolean found = false;
   // The page names must match the names used in the model, or the call only prints a warning and
   // changes nothing. Both checks run, and each sets the flag for one page.
   if ("ParallacticInit".equals(page)) { found = true;  _isEnabled_initialization1 = enabled; }
   if ("Parallax3DRelations".equals(page)) { found = true;  _isEnabled_constraints1 = enabled; }
   if(!found ) System.out.println("_setPageEnabled() warning. Page not found: "+page);
};



} // end of class ParallacticProperMotion
