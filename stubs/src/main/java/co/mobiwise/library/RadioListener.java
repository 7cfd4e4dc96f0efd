// Stand-in for the mobiwise radio player's RadioListener. Calls arrive on the main thread.
package co.mobiwise.library;

public interface RadioListener {

    void onRadioConnected();

    void onRadioStarted();

    void onRadioStopped();

    void onMetaDataReceived(String key, String value);
}
