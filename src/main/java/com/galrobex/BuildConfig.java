package com.galrobex;

public final class BuildConfig {
}
