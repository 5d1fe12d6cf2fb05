/*
 * Behaves wholly as UntoldPage; tests expect button1 on Main102 to Main104 to open it.
 */
package com.rentator.aaron.shadowsinsalem;

public class Main105Activity extends UntoldPage {
}
