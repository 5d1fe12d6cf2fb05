/*
 * Plain UntoldPage page; tests expect button2 on Main50 to Main52 to open it.
 */
package com.rentator.aaron.shadowsinsalem;

public class Main54Activity extends UntoldPage {
}
