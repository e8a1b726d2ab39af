package valvadex.ai_capponicristiano.Soloxme;

import com.google.appinventor.components.runtime.Form;

/**
 * The screen that the menu's "Offerte" button opens. It shows only its name, as its title.
 */
public class Offerte extends Form {
    /**
     * This screen defines nothing but its title and adds no components.
     */
    @Override
    public void $define() {
        // The title is the only content, matching the class name.
        Title("Offerte");
    }
}
