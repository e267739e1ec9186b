package com.belnofen.manager.http;

/**
 * Runnable form of a forced config reload, for any executor or thread.
 */
public final class ConfigRequestRunner implements Runnable {
    @Override
    public void run() {
        // Clear the loaded flag, then request the config again.
        ConfigRequest.configLoaded = false;
        ConfigRequest.fetchConfig(false);
    }
}
