package com.misaza.adlib;

/**
 * Identifiers of XML resources, generated like the string identifiers.
 */
public final class R$xml {
    public static final int file_paths_public = 2132017153;
    public static final int gdt_file_path = 2132017155;
    public static final int network_security_config = 2132017158;
    public static final int util_code_provider_paths = 2132017166;

    private R$xml() {
    }
}
