package ui.reminders;

import org.jetbrains.annotations.NotNull;

import androidx.navigation.NavDirections;

import com.talvevik.talvevik.ViewModelFactories;

/**
 * One shared accessor instance. Both getters return navigation directions from ViewModelFactories
 * rather than stores, so they can be passed to a NavController.
 */
public final class AppComponentsHolder {
    @NotNull
    public static final ProviderAccessor instance = new ProviderAccessor();
    
    public AppComponentsHolder() {
        super();
    }
    
    public static final class ProviderAccessor {
        
        public ProviderAccessor() {
            super();
        }
        
        @NotNull
        public final NavDirections getPrimaryStore() {
            return ViewModelFactories.factory.createPrimaryFactory();
        }
        
        @NotNull
        public final NavDirections getSecondaryStore() {
            return ViewModelFactories.factory.createSecondaryFactory();
        }
    }
}
