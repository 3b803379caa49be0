/*
 * Stand-in for the native library libCalaisCommonPackage.so. Application.onCreate still loads it
 * with System.loadLibrary("CalaisCommonPackage"), but the core it held is written in Java here
 * (the core packages and their .impl classes), so this library is empty.
 */
