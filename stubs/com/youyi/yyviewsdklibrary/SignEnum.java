// Stand-in for the outside view library com.youyi.yyviewsdklibrary: the app signatures it knows.
package com.youyi.yyviewsdklibrary;

public enum SignEnum {
    drarovia
}
