package app.sticker;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity; navigating up behaves like pressing back.
 */
public abstract class BaseActivity extends AppCompatActivity {
    
    /**
     * Treats the toolbar up arrow as back and reports it handled.
     */
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
