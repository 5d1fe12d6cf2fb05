package com.rentator.aaron.shadowsinsalem;

/**
 * A new player's first screen, which Dispatcher opens when no page is saved: the menu itself.
 */
public class RealMain extends MainMenu {
}
