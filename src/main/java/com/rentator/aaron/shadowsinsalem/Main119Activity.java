/*
 * Plain UntoldPage page; tests expect button3 on Main114 and Main115 to open it.
 */
package com.rentator.aaron.shadowsinsalem;

public class Main119Activity extends UntoldPage {
}
