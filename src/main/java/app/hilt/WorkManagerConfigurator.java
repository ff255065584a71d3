/*
 * ApplicationComponentBase declares this interface, so its component can be cast here and handed
 * the application delegate.
 */
package app.hilt;

import vn.talrolor.ApplicationDelegate;

/**
 * Entry point of the application component: installs the worker factory on the application.
 */
public interface WorkManagerConfigurator {
    void configureWorkManager(ApplicationDelegate application);
}
