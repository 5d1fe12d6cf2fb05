/*
 * Plain UntoldPage page; tests expect button1 on Main114 and Main115 to open it.
 */
package com.rentator.aaron.shadowsinsalem;

public class Main117Activity extends UntoldPage {
}
