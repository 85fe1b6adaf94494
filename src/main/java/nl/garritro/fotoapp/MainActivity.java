/*
 * Declares an activity that adds nothing, so all its behaviour comes from Capacitor's
 * BridgeActivity.
 */
package nl.garritro.fotoapp;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
