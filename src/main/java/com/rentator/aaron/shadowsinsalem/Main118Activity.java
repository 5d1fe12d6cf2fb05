/*
 * Plain UntoldPage page; tests expect button2 on Main114 and Main115 to open it.
 */
package com.rentator.aaron.shadowsinsalem;

public class Main118Activity extends UntoldPage {
}
