package com.vallavel.domain;

public final class R {

    public static final class attr {
        @SuppressWarnings("unused")
        public static final int tint = 0x7f01018b;
    }

    public static final class id {
        @SuppressWarnings("unused")
        public static final int tk__layout_loading_description_text_view = 0x7f0e01a9;
        @SuppressWarnings("unused")
        public static final int tk__layout_loading_progres_text_view = 0x7f0e01aa;
        @SuppressWarnings("unused")
        public static final int tk__layout_loading_progress_bar = 0x7f0e01a7;
        @SuppressWarnings("unused")
        public static final int tk__layout_loading_result_image_view = 0x7f0e01a8;
    }

    public static final class layout {
        @SuppressWarnings("unused")
        public static final int tk__layout_loading = 0x7f040091;
    }

    public static final class plurals {
        @SuppressWarnings("unused")
        public static final int joda_time_android_abbrev_in_num_days = 0x7f070000;
        @SuppressWarnings("unused")
        public static final int joda_time_android_abbrev_in_num_hours = 0x7f070001;
        @SuppressWarnings("unused")
        public static final int joda_time_android_abbrev_in_num_minutes = 0x7f070002;
        @SuppressWarnings("unused")
        public static final int joda_time_android_abbrev_in_num_seconds = 0x7f070003;
        @SuppressWarnings("unused")
        public static final int joda_time_android_abbrev_num_days_ago = 0x7f070004;
        @SuppressWarnings("unused")
        public static final int joda_time_android_abbrev_num_hours_ago = 0x7f070005;
        @SuppressWarnings("unused")
        public static final int joda_time_android_abbrev_num_minutes_ago = 0x7f070006;
        @SuppressWarnings("unused")
        public static final int joda_time_android_abbrev_num_seconds_ago = 0x7f070007;
        @SuppressWarnings("unused")
        public static final int joda_time_android_duration_hours = 0x7f070008;
        @SuppressWarnings("unused")
        public static final int joda_time_android_duration_minutes = 0x7f070009;
        @SuppressWarnings("unused")
        public static final int joda_time_android_duration_seconds = 0x7f07000a;
        @SuppressWarnings("unused")
        public static final int joda_time_android_in_num_days = 0x7f07000b;
        @SuppressWarnings("unused")
        public static final int joda_time_android_in_num_hours = 0x7f07000c;
        @SuppressWarnings("unused")
        public static final int joda_time_android_in_num_minutes = 0x7f07000d;
        @SuppressWarnings("unused")
        public static final int joda_time_android_in_num_seconds = 0x7f07000e;
        @SuppressWarnings("unused")
        public static final int joda_time_android_num_days_ago = 0x7f07000f;
        @SuppressWarnings("unused")
        public static final int joda_time_android_num_hours_ago = 0x7f070010;
        @SuppressWarnings("unused")
        public static final int joda_time_android_num_minutes_ago = 0x7f070011;
        @SuppressWarnings("unused")
        public static final int joda_time_android_num_seconds_ago = 0x7f070012;
    }

    public static final class raw {
        @SuppressWarnings("unused")
        public static final int joda_africa_abidjan = 0x7f060001;
        @SuppressWarnings("unused")
        public static final int joda_africa_accra = 0x7f060002;
        @SuppressWarnings("unused")
        public static final int joda_africa_addis_ababa = 0x7f060003;
        @SuppressWarnings("unused")
        public static final int joda_africa_algiers = 0x7f060004;
        @SuppressWarnings("unused")
        public static final int joda_africa_asmara = 0x7f060005;
        @SuppressWarnings("unused")
        public static final int joda_africa_asmera = 0x7f060006;
        @SuppressWarnings("unused")
        public static final int joda_africa_bamako = 0x7f060007;
        @SuppressWarnings("unused")
        public static final int joda_africa_bangui = 0x7f060008;
        @SuppressWarnings("unused")
        public static final int joda_africa_banjul = 0x7f060009;
        @SuppressWarnings("unused")
        public static final int joda_africa_bissau = 0x7f06000a;
        @SuppressWarnings("unused")
        public static final int joda_africa_blantyre = 0x7f06000b;
        @SuppressWarnings("unused")
        public static final int joda_africa_brazzaville = 0x7f06000c;
        @SuppressWarnings("unused")
        public static final int joda_africa_bujumbura = 0x7f06000d;
        @SuppressWarnings("unused")
        public static final int joda_africa_cairo = 0x7f06000e;
        @SuppressWarnings("unused")
        public static final int joda_africa_casablanca = 0x7f06000f;
        @SuppressWarnings("unused")
        public static final int joda_africa_ceuta = 0x7f060010;
        @SuppressWarnings("unused")
        public static final int joda_africa_conakry = 0x7f060011;
        @SuppressWarnings("unused")
        public static final int joda_africa_dakar = 0x7f060012;
        @SuppressWarnings("unused")
        public static final int joda_africa_dar_es_salaam = 0x7f060013;
        @SuppressWarnings("unused")
        public static final int joda_africa_djibouti = 0x7f060014;
        @SuppressWarnings("unused")
        public static final int joda_africa_douala = 0x7f060015;
        @SuppressWarnings("unused")
        public static final int joda_africa_el_aaiun = 0x7f060016;
        @SuppressWarnings("unused")
        public static final int joda_africa_freetown = 0x7f060017;
        @SuppressWarnings("unused")
        public static final int joda_africa_gaborone = 0x7f060018;
        @SuppressWarnings("unused")
        public static final int joda_africa_harare = 0x7f060019;
        @SuppressWarnings("unused")
        public static final int joda_africa_johannesburg = 0x7f06001a;
        @SuppressWarnings("unused")
        public static final int joda_africa_juba = 0x7f06001b;
        @SuppressWarnings("unused")
        public static final int joda_africa_kampala = 0x7f06001c;
        @SuppressWarnings("unused")
        public static final int joda_africa_khartoum = 0x7f06001d;
        @SuppressWarnings("unused")
        public static final int joda_africa_kigali = 0x7f06001e;
        @SuppressWarnings("unused")
        public static final int joda_africa_kinshasa = 0x7f06001f;
        @SuppressWarnings("unused")
        public static final int joda_africa_lagos = 0x7f060020;
        @SuppressWarnings("unused")
        public static final int joda_africa_libreville = 0x7f060021;
        @SuppressWarnings("unused")
        public static final int joda_africa_lome = 0x7f060022;
        @SuppressWarnings("unused")
        public static final int joda_africa_luanda = 0x7f060023;
        @SuppressWarnings("unused")
        public static final int joda_africa_lubumbashi = 0x7f060024;
        @SuppressWarnings("unused")
        public static final int joda_africa_lusaka = 0x7f060025;
        @SuppressWarnings("unused")
        public static final int joda_africa_malabo = 0x7f060026;
        @SuppressWarnings("unused")
        public static final int joda_africa_maputo = 0x7f060027;
        @SuppressWarnings("unused")
        public static final int joda_africa_maseru = 0x7f060028;
        @SuppressWarnings("unused")
        public static final int joda_africa_mbabane = 0x7f060029;
        @SuppressWarnings("unused")
        public static final int joda_africa_mogadishu = 0x7f06002a;
        @SuppressWarnings("unused")
        public static final int joda_africa_monrovia = 0x7f06002b;
        @SuppressWarnings("unused")
        public static final int joda_africa_nairobi = 0x7f06002c;
        @SuppressWarnings("unused")
        public static final int joda_africa_ndjamena = 0x7f06002d;
        @SuppressWarnings("unused")
        public static final int joda_africa_niamey = 0x7f06002e;
        @SuppressWarnings("unused")
        public static final int joda_africa_nouakchott = 0x7f06002f;
        @SuppressWarnings("unused")
        public static final int joda_africa_ouagadougou = 0x7f060030;
        @SuppressWarnings("unused")
        public static final int joda_africa_porto_novo = 0x7f060031;
        @SuppressWarnings("unused")
        public static final int joda_africa_sao_tome = 0x7f060032;
        @SuppressWarnings("unused")
        public static final int joda_africa_timbuktu = 0x7f060033;
        @SuppressWarnings("unused")
        public static final int joda_africa_tripoli = 0x7f060034;
        @SuppressWarnings("unused")
        public static final int joda_africa_tunis = 0x7f060035;
        @SuppressWarnings("unused")
        public static final int joda_africa_windhoek = 0x7f060036;
        @SuppressWarnings("unused")
        public static final int joda_america_adak = 0x7f060037;
        @SuppressWarnings("unused")
        public static final int joda_america_anchorage = 0x7f060038;
        @SuppressWarnings("unused")
        public static final int joda_america_anguilla = 0x7f060039;
        @SuppressWarnings("unused")
        public static final int joda_america_antigua = 0x7f06003a;
        @SuppressWarnings("unused")
        public static final int joda_america_araguaina = 0x7f06003b;
        @SuppressWarnings("unused")
        public static final int joda_america_argentina_buenos_aires = 0x7f06003c;
        @SuppressWarnings("unused")
        public static final int joda_america_argentina_catamarca = 0x7f06003d;
        @SuppressWarnings("unused")
        public static final int joda_america_argentina_comodrivadavia = 0x7f06003e;
        @SuppressWarnings("unused")
        public static final int joda_america_argentina_cordoba = 0x7f06003f;
        @SuppressWarnings("unused")
        public static final int joda_america_argentina_jujuy = 0x7f060040;
        @SuppressWarnings("unused")
        public static final int joda_america_argentina_la_rioja = 0x7f060041;
        @SuppressWarnings("unused")
        public static final int joda_america_argentina_mendoza = 0x7f060042;
        @SuppressWarnings("unused")
        public static final int joda_america_argentina_rio_gallegos = 0x7f060043;
        @SuppressWarnings("unused")
        public static final int joda_america_argentina_salta = 0x7f060044;
        @SuppressWarnings("unused")
        public static final int joda_america_argentina_san_juan = 0x7f060045;
        @SuppressWarnings("unused")
        public static final int joda_america_argentina_san_luis = 0x7f060046;
        @SuppressWarnings("unused")
        public static final int joda_america_argentina_tucuman = 0x7f060047;
        @SuppressWarnings("unused")
        public static final int joda_america_argentina_ushuaia = 0x7f060048;
        @SuppressWarnings("unused")
        public static final int joda_america_aruba = 0x7f060049;
        @SuppressWarnings("unused")
        public static final int joda_america_asuncion = 0x7f06004a;
        @SuppressWarnings("unused")
        public static final int joda_america_atikokan = 0x7f06004b;
        @SuppressWarnings("unused")
        public static final int joda_america_bahia = 0x7f06004c;
        @SuppressWarnings("unused")
        public static final int joda_america_bahia_banderas = 0x7f06004d;
        @SuppressWarnings("unused")
        public static final int joda_america_barbados = 0x7f06004e;
        @SuppressWarnings("unused")
        public static final int joda_america_belem = 0x7f06004f;
        @SuppressWarnings("unused")
        public static final int joda_america_belize = 0x7f060050;
        @SuppressWarnings("unused")
        public static final int joda_america_blanc_sablon = 0x7f060051;
        @SuppressWarnings("unused")
        public static final int joda_america_boa_vista = 0x7f060052;
        @SuppressWarnings("unused")
        public static final int joda_america_bogota = 0x7f060053;
        @SuppressWarnings("unused")
        public static final int joda_america_boise = 0x7f060054;
        @SuppressWarnings("unused")
        public static final int joda_america_cambridge_bay = 0x7f060055;
        @SuppressWarnings("unused")
        public static final int joda_america_campo_grande = 0x7f060056;
        @SuppressWarnings("unused")
        public static final int joda_america_cancun = 0x7f060057;
        @SuppressWarnings("unused")
        public static final int joda_america_caracas = 0x7f060058;
        @SuppressWarnings("unused")
        public static final int joda_america_cayenne = 0x7f060059;
        @SuppressWarnings("unused")
        public static final int joda_america_cayman = 0x7f06005a;
        @SuppressWarnings("unused")
        public static final int joda_america_chicago = 0x7f06005b;
        @SuppressWarnings("unused")
        public static final int joda_america_chihuahua = 0x7f06005c;
        @SuppressWarnings("unused")
        public static final int joda_america_coral_harbour = 0x7f06005d;
        @SuppressWarnings("unused")
        public static final int joda_america_costa_rica = 0x7f06005e;
        @SuppressWarnings("unused")
        public static final int joda_america_creston = 0x7f06005f;
        @SuppressWarnings("unused")
        public static final int joda_america_cuiaba = 0x7f060060;
        @SuppressWarnings("unused")
        public static final int joda_america_curacao = 0x7f060061;
        @SuppressWarnings("unused")
        public static final int joda_america_danmarkshavn = 0x7f060062;
        @SuppressWarnings("unused")
        public static final int joda_america_dawson = 0x7f060063;
        @SuppressWarnings("unused")
        public static final int joda_america_dawson_creek = 0x7f060064;
        @SuppressWarnings("unused")
        public static final int joda_america_denver = 0x7f060065;
        @SuppressWarnings("unused")
        public static final int joda_america_detroit = 0x7f060066;
        @SuppressWarnings("unused")
        public static final int joda_america_dominica = 0x7f060067;
        @SuppressWarnings("unused")
        public static final int joda_america_edmonton = 0x7f060068;
        @SuppressWarnings("unused")
        public static final int joda_america_eirunepe = 0x7f060069;
        @SuppressWarnings("unused")
        public static final int joda_america_el_salvador = 0x7f06006a;
        @SuppressWarnings("unused")
        public static final int joda_america_ensenada = 0x7f06006b;
        @SuppressWarnings("unused")
        public static final int joda_america_fort_nelson = 0x7f06006c;
        @SuppressWarnings("unused")
        public static final int joda_america_fortaleza = 0x7f06006d;
        @SuppressWarnings("unused")
        public static final int joda_america_glace_bay = 0x7f06006e;
        @SuppressWarnings("unused")
        public static final int joda_america_godthab = 0x7f06006f;
        @SuppressWarnings("unused")
        public static final int joda_america_goose_bay = 0x7f060070;
        @SuppressWarnings("unused")
        public static final int joda_america_grand_turk = 0x7f060071;
        @SuppressWarnings("unused")
        public static final int joda_america_grenada = 0x7f060072;
        @SuppressWarnings("unused")
        public static final int joda_america_guadeloupe = 0x7f060073;
        @SuppressWarnings("unused")
        public static final int joda_america_guatemala = 0x7f060074;
        @SuppressWarnings("unused")
        public static final int joda_america_guayaquil = 0x7f060075;
        @SuppressWarnings("unused")
        public static final int joda_america_guyana = 0x7f060076;
        @SuppressWarnings("unused")
        public static final int joda_america_halifax = 0x7f060077;
        @SuppressWarnings("unused")
        public static final int joda_america_havana = 0x7f060078;
        @SuppressWarnings("unused")
        public static final int joda_america_hermosillo = 0x7f060079;
        @SuppressWarnings("unused")
        public static final int joda_america_indiana_indianapolis = 0x7f06007a;
        @SuppressWarnings("unused")
        public static final int joda_america_indiana_knox = 0x7f06007b;
        @SuppressWarnings("unused")
        public static final int joda_america_indiana_marengo = 0x7f06007c;
        @SuppressWarnings("unused")
        public static final int joda_america_indiana_petersburg = 0x7f06007d;
        @SuppressWarnings("unused")
        public static final int joda_america_indiana_tell_city = 0x7f06007e;
        @SuppressWarnings("unused")
        public static final int joda_america_indiana_vevay = 0x7f06007f;
        @SuppressWarnings("unused")
        public static final int joda_america_indiana_vincennes = 0x7f060080;
        @SuppressWarnings("unused")
        public static final int joda_america_indiana_winamac = 0x7f060081;
        @SuppressWarnings("unused")
        public static final int joda_america_inuvik = 0x7f060082;
        @SuppressWarnings("unused")
        public static final int joda_america_iqaluit = 0x7f060083;
        @SuppressWarnings("unused")
        public static final int joda_america_jamaica = 0x7f060084;
        @SuppressWarnings("unused")
        public static final int joda_america_juneau = 0x7f060085;
        @SuppressWarnings("unused")
        public static final int joda_america_kentucky_louisville = 0x7f060086;
        @SuppressWarnings("unused")
        public static final int joda_america_kentucky_monticello = 0x7f060087;
        @SuppressWarnings("unused")
        public static final int joda_america_kralendijk = 0x7f060088;
        @SuppressWarnings("unused")
        public static final int joda_america_la_paz = 0x7f060089;
        @SuppressWarnings("unused")
        public static final int joda_america_lima = 0x7f06008a;
        @SuppressWarnings("unused")
        public static final int joda_america_los_angeles = 0x7f06008b;
        @SuppressWarnings("unused")
        public static final int joda_america_lower_princes = 0x7f06008c;
        @SuppressWarnings("unused")
        public static final int joda_america_maceio = 0x7f06008d;
        @SuppressWarnings("unused")
        public static final int joda_america_managua = 0x7f06008e;
        @SuppressWarnings("unused")
        public static final int joda_america_manaus = 0x7f06008f;
        @SuppressWarnings("unused")
        public static final int joda_america_marigot = 0x7f060090;
        @SuppressWarnings("unused")
        public static final int joda_america_martinique = 0x7f060091;
        @SuppressWarnings("unused")
        public static final int joda_america_matamoros = 0x7f060092;
        @SuppressWarnings("unused")
        public static final int joda_america_mazatlan = 0x7f060093;
        @SuppressWarnings("unused")
        public static final int joda_america_menominee = 0x7f060094;
        @SuppressWarnings("unused")
        public static final int joda_america_merida = 0x7f060095;
        @SuppressWarnings("unused")
        public static final int joda_america_metlakatla = 0x7f060096;
        @SuppressWarnings("unused")
        public static final int joda_america_mexico_city = 0x7f060097;
        @SuppressWarnings("unused")
        public static final int joda_america_miquelon = 0x7f060098;
        @SuppressWarnings("unused")
        public static final int joda_america_moncton = 0x7f060099;
        @SuppressWarnings("unused")
        public static final int joda_america_monterrey = 0x7f06009a;
        @SuppressWarnings("unused")
        public static final int joda_america_montevideo = 0x7f06009b;
        @SuppressWarnings("unused")
        public static final int joda_america_montreal = 0x7f06009c;
        @SuppressWarnings("unused")
        public static final int joda_america_montserrat = 0x7f06009d;
        @SuppressWarnings("unused")
        public static final int joda_america_nassau = 0x7f06009e;
        @SuppressWarnings("unused")
        public static final int joda_america_new_york = 0x7f06009f;
        @SuppressWarnings("unused")
        public static final int joda_america_nipigon = 0x7f0600a0;
        @SuppressWarnings("unused")
        public static final int joda_america_nome = 0x7f0600a1;
        @SuppressWarnings("unused")
        public static final int joda_america_noronha = 0x7f0600a2;
        @SuppressWarnings("unused")
        public static final int joda_america_north_dakota_beulah = 0x7f0600a3;
        @SuppressWarnings("unused")
        public static final int joda_america_north_dakota_center = 0x7f0600a4;
        @SuppressWarnings("unused")
        public static final int joda_america_north_dakota_new_salem = 0x7f0600a5;
        @SuppressWarnings("unused")
        public static final int joda_america_ojinaga = 0x7f0600a6;
        @SuppressWarnings("unused")
        public static final int joda_america_panama = 0x7f0600a7;
        @SuppressWarnings("unused")
        public static final int joda_america_pangnirtung = 0x7f0600a8;
        @SuppressWarnings("unused")
        public static final int joda_america_paramaribo = 0x7f0600a9;
        @SuppressWarnings("unused")
        public static final int joda_america_phoenix = 0x7f0600aa;
        @SuppressWarnings("unused")
        public static final int joda_america_port_au_prince = 0x7f0600ab;
        @SuppressWarnings("unused")
        public static final int joda_america_port_of_spain = 0x7f0600ac;
        @SuppressWarnings("unused")
        public static final int joda_america_porto_velho = 0x7f0600ad;
        @SuppressWarnings("unused")
        public static final int joda_america_puerto_rico = 0x7f0600ae;
        @SuppressWarnings("unused")
        public static final int joda_america_rainy_river = 0x7f0600af;
        @SuppressWarnings("unused")
        public static final int joda_america_rankin_inlet = 0x7f0600b0;
        @SuppressWarnings("unused")
        public static final int joda_america_recife = 0x7f0600b1;
        @SuppressWarnings("unused")
        public static final int joda_america_regina = 0x7f0600b2;
        @SuppressWarnings("unused")
        public static final int joda_america_resolute = 0x7f0600b3;
        @SuppressWarnings("unused")
        public static final int joda_america_rio_branco = 0x7f0600b4;
        @SuppressWarnings("unused")
        public static final int joda_america_rosario = 0x7f0600b5;
        @SuppressWarnings("unused")
        public static final int joda_america_santa_isabel = 0x7f0600b6;
        @SuppressWarnings("unused")
        public static final int joda_america_santarem = 0x7f0600b7;
        @SuppressWarnings("unused")
        public static final int joda_america_santiago = 0x7f0600b8;
        @SuppressWarnings("unused")
        public static final int joda_america_santo_domingo = 0x7f0600b9;
        @SuppressWarnings("unused")
        public static final int joda_america_sao_paulo = 0x7f0600ba;
        @SuppressWarnings("unused")
        public static final int joda_america_scoresbysund = 0x7f0600bb;
        @SuppressWarnings("unused")
        public static final int joda_america_sitka = 0x7f0600bc;
        @SuppressWarnings("unused")
        public static final int joda_america_st_barthelemy = 0x7f0600bd;
        @SuppressWarnings("unused")
        public static final int joda_america_st_johns = 0x7f0600be;
        @SuppressWarnings("unused")
        public static final int joda_america_st_kitts = 0x7f0600bf;
        @SuppressWarnings("unused")
        public static final int joda_america_st_lucia = 0x7f0600c0;
        @SuppressWarnings("unused")
        public static final int joda_america_st_thomas = 0x7f0600c1;
        @SuppressWarnings("unused")
        public static final int joda_america_st_vincent = 0x7f0600c2;
        @SuppressWarnings("unused")
        public static final int joda_america_swift_current = 0x7f0600c3;
        @SuppressWarnings("unused")
        public static final int joda_america_tegucigalpa = 0x7f0600c4;
        @SuppressWarnings("unused")
        public static final int joda_america_thule = 0x7f0600c5;
        @SuppressWarnings("unused")
        public static final int joda_america_thunder_bay = 0x7f0600c6;
        @SuppressWarnings("unused")
        public static final int joda_america_tijuana = 0x7f0600c7;
        @SuppressWarnings("unused")
        public static final int joda_america_toronto = 0x7f0600c8;
        @SuppressWarnings("unused")
        public static final int joda_america_tortola = 0x7f0600c9;
        @SuppressWarnings("unused")
        public static final int joda_america_vancouver = 0x7f0600ca;
        @SuppressWarnings("unused")
        public static final int joda_america_whitehorse = 0x7f0600cb;
        @SuppressWarnings("unused")
        public static final int joda_america_winnipeg = 0x7f0600cc;
        @SuppressWarnings("unused")
        public static final int joda_america_yakutat = 0x7f0600cd;
        @SuppressWarnings("unused")
        public static final int joda_america_yellowknife = 0x7f0600ce;
        @SuppressWarnings("unused")
        public static final int joda_antarctica_casey = 0x7f0600cf;
        @SuppressWarnings("unused")
        public static final int joda_antarctica_davis = 0x7f0600d0;
        @SuppressWarnings("unused")
        public static final int joda_antarctica_dumontdurville = 0x7f0600d1;
        @SuppressWarnings("unused")
        public static final int joda_antarctica_macquarie = 0x7f0600d2;
        @SuppressWarnings("unused")
        public static final int joda_antarctica_mawson = 0x7f0600d3;
        @SuppressWarnings("unused")
        public static final int joda_antarctica_mcmurdo = 0x7f0600d4;
        @SuppressWarnings("unused")
        public static final int joda_antarctica_palmer = 0x7f0600d5;
        @SuppressWarnings("unused")
        public static final int joda_antarctica_rothera = 0x7f0600d6;
        @SuppressWarnings("unused")
        public static final int joda_antarctica_south_pole = 0x7f0600d7;
        @SuppressWarnings("unused")
        public static final int joda_antarctica_syowa = 0x7f0600d8;
        @SuppressWarnings("unused")
        public static final int joda_antarctica_troll = 0x7f0600d9;
        @SuppressWarnings("unused")
        public static final int joda_antarctica_vostok = 0x7f0600da;
        @SuppressWarnings("unused")
        public static final int joda_arctic_longyearbyen = 0x7f0600db;
        @SuppressWarnings("unused")
        public static final int joda_asia_aden = 0x7f0600dc;
        @SuppressWarnings("unused")
        public static final int joda_asia_almaty = 0x7f0600dd;
        @SuppressWarnings("unused")
        public static final int joda_asia_amman = 0x7f0600de;
        @SuppressWarnings("unused")
        public static final int joda_asia_anadyr = 0x7f0600df;
        @SuppressWarnings("unused")
        public static final int joda_asia_aqtau = 0x7f0600e0;
        @SuppressWarnings("unused")
        public static final int joda_asia_aqtobe = 0x7f0600e1;
        @SuppressWarnings("unused")
        public static final int joda_asia_ashgabat = 0x7f0600e2;
        @SuppressWarnings("unused")
        public static final int joda_asia_baghdad = 0x7f0600e3;
        @SuppressWarnings("unused")
        public static final int joda_asia_bahrain = 0x7f0600e4;
        @SuppressWarnings("unused")
        public static final int joda_asia_baku = 0x7f0600e5;
        @SuppressWarnings("unused")
        public static final int joda_asia_bangkok = 0x7f0600e6;
        @SuppressWarnings("unused")
        public static final int joda_asia_beirut = 0x7f0600e7;
        @SuppressWarnings("unused")
        public static final int joda_asia_bishkek = 0x7f0600e8;
        @SuppressWarnings("unused")
        public static final int joda_asia_brunei = 0x7f0600e9;
        @SuppressWarnings("unused")
        public static final int joda_asia_chita = 0x7f0600ea;
        @SuppressWarnings("unused")
        public static final int joda_asia_choibalsan = 0x7f0600eb;
        @SuppressWarnings("unused")
        public static final int joda_asia_chongqing = 0x7f0600ec;
        @SuppressWarnings("unused")
        public static final int joda_asia_chungking = 0x7f0600ed;
        @SuppressWarnings("unused")
        public static final int joda_asia_colombo = 0x7f0600ee;
        @SuppressWarnings("unused")
        public static final int joda_asia_damascus = 0x7f0600ef;
        @SuppressWarnings("unused")
        public static final int joda_asia_dhaka = 0x7f0600f0;
        @SuppressWarnings("unused")
        public static final int joda_asia_dili = 0x7f0600f1;
        @SuppressWarnings("unused")
        public static final int joda_asia_dubai = 0x7f0600f2;
        @SuppressWarnings("unused")
        public static final int joda_asia_dushanbe = 0x7f0600f3;
        @SuppressWarnings("unused")
        public static final int joda_asia_gaza = 0x7f0600f4;
        @SuppressWarnings("unused")
        public static final int joda_asia_hanoi = 0x7f0600f5;
        @SuppressWarnings("unused")
        public static final int joda_asia_harbin = 0x7f0600f6;
        @SuppressWarnings("unused")
        public static final int joda_asia_hebron = 0x7f0600f7;
        @SuppressWarnings("unused")
        public static final int joda_asia_ho_chi_minh = 0x7f0600f8;
        @SuppressWarnings("unused")
        public static final int joda_asia_hong_kong = 0x7f0600f9;
        @SuppressWarnings("unused")
        public static final int joda_asia_hovd = 0x7f0600fa;
        @SuppressWarnings("unused")
        public static final int joda_asia_irkutsk = 0x7f0600fb;
        @SuppressWarnings("unused")
        public static final int joda_asia_istanbul = 0x7f0600fc;
        @SuppressWarnings("unused")
        public static final int joda_asia_jakarta = 0x7f0600fd;
        @SuppressWarnings("unused")
        public static final int joda_asia_jayapura = 0x7f0600fe;
        @SuppressWarnings("unused")
        public static final int joda_asia_jerusalem = 0x7f0600ff;
        @SuppressWarnings("unused")
        public static final int joda_asia_kabul = 0x7f060100;
        @SuppressWarnings("unused")
        public static final int joda_asia_kamchatka = 0x7f060101;
        @SuppressWarnings("unused")
        public static final int joda_asia_karachi = 0x7f060102;
        @SuppressWarnings("unused")
        public static final int joda_asia_kashgar = 0x7f060103;
        @SuppressWarnings("unused")
        public static final int joda_asia_kathmandu = 0x7f060104;
        @SuppressWarnings("unused")
        public static final int joda_asia_khandyga = 0x7f060105;
        @SuppressWarnings("unused")
        public static final int joda_asia_kolkata = 0x7f060106;
        @SuppressWarnings("unused")
        public static final int joda_asia_krasnoyarsk = 0x7f060107;
        @SuppressWarnings("unused")
        public static final int joda_asia_kuala_lumpur = 0x7f060108;
        @SuppressWarnings("unused")
        public static final int joda_asia_kuching = 0x7f060109;
        @SuppressWarnings("unused")
        public static final int joda_asia_kuwait = 0x7f06010a;
        @SuppressWarnings("unused")
        public static final int joda_asia_macau = 0x7f06010b;
        @SuppressWarnings("unused")
        public static final int joda_asia_magadan = 0x7f06010c;
        @SuppressWarnings("unused")
        public static final int joda_asia_makassar = 0x7f06010d;
        @SuppressWarnings("unused")
        public static final int joda_asia_manila = 0x7f06010e;
        @SuppressWarnings("unused")
        public static final int joda_asia_muscat = 0x7f06010f;
        @SuppressWarnings("unused")
        public static final int joda_asia_nicosia = 0x7f060110;
        @SuppressWarnings("unused")
        public static final int joda_asia_novokuznetsk = 0x7f060111;
        @SuppressWarnings("unused")
        public static final int joda_asia_novosibirsk = 0x7f060112;
        @SuppressWarnings("unused")
        public static final int joda_asia_omsk = 0x7f060113;
        @SuppressWarnings("unused")
        public static final int joda_asia_oral = 0x7f060114;
        @SuppressWarnings("unused")
        public static final int joda_asia_phnom_penh = 0x7f060115;
        @SuppressWarnings("unused")
        public static final int joda_asia_pontianak = 0x7f060116;
        @SuppressWarnings("unused")
        public static final int joda_asia_pyongyang = 0x7f060117;
        @SuppressWarnings("unused")
        public static final int joda_asia_qatar = 0x7f060118;
        @SuppressWarnings("unused")
        public static final int joda_asia_qyzylorda = 0x7f060119;
        @SuppressWarnings("unused")
        public static final int joda_asia_rangoon = 0x7f06011a;
        @SuppressWarnings("unused")
        public static final int joda_asia_riyadh = 0x7f06011b;
        @SuppressWarnings("unused")
        public static final int joda_asia_sakhalin = 0x7f06011c;
        @SuppressWarnings("unused")
        public static final int joda_asia_samarkand = 0x7f06011d;
        @SuppressWarnings("unused")
        public static final int joda_asia_seoul = 0x7f06011e;
        @SuppressWarnings("unused")
        public static final int joda_asia_shanghai = 0x7f06011f;
        @SuppressWarnings("unused")
        public static final int joda_asia_singapore = 0x7f060120;
        @SuppressWarnings("unused")
        public static final int joda_asia_srednekolymsk = 0x7f060121;
        @SuppressWarnings("unused")
        public static final int joda_asia_taipei = 0x7f060122;
        @SuppressWarnings("unused")
        public static final int joda_asia_tashkent = 0x7f060123;
        @SuppressWarnings("unused")
        public static final int joda_asia_tbilisi = 0x7f060124;
        @SuppressWarnings("unused")
        public static final int joda_asia_tehran = 0x7f060125;
        @SuppressWarnings("unused")
        public static final int joda_asia_tel_aviv = 0x7f060126;
        @SuppressWarnings("unused")
        public static final int joda_asia_thimphu = 0x7f060127;
        @SuppressWarnings("unused")
        public static final int joda_asia_tokyo = 0x7f060128;
        @SuppressWarnings("unused")
        public static final int joda_asia_ulaanbaatar = 0x7f060129;
        @SuppressWarnings("unused")
        public static final int joda_asia_urumqi = 0x7f06012a;
        @SuppressWarnings("unused")
        public static final int joda_asia_ust_nera = 0x7f06012b;
        @SuppressWarnings("unused")
        public static final int joda_asia_vientiane = 0x7f06012c;
        @SuppressWarnings("unused")
        public static final int joda_asia_vladivostok = 0x7f06012d;
        @SuppressWarnings("unused")
        public static final int joda_asia_yakutsk = 0x7f06012e;
        @SuppressWarnings("unused")
        public static final int joda_asia_yekaterinburg = 0x7f06012f;
        @SuppressWarnings("unused")
        public static final int joda_asia_yerevan = 0x7f060130;
        @SuppressWarnings("unused")
        public static final int joda_atlantic_azores = 0x7f060131;
        @SuppressWarnings("unused")
        public static final int joda_atlantic_bermuda = 0x7f060132;
        @SuppressWarnings("unused")
        public static final int joda_atlantic_canary = 0x7f060133;
        @SuppressWarnings("unused")
        public static final int joda_atlantic_cape_verde = 0x7f060134;
        @SuppressWarnings("unused")
        public static final int joda_atlantic_faroe = 0x7f060135;
        @SuppressWarnings("unused")
        public static final int joda_atlantic_jan_mayen = 0x7f060136;
        @SuppressWarnings("unused")
        public static final int joda_atlantic_madeira = 0x7f060137;
        @SuppressWarnings("unused")
        public static final int joda_atlantic_reykjavik = 0x7f060138;
        @SuppressWarnings("unused")
        public static final int joda_atlantic_south_georgia = 0x7f060139;
        @SuppressWarnings("unused")
        public static final int joda_atlantic_st_helena = 0x7f06013a;
        @SuppressWarnings("unused")
        public static final int joda_atlantic_stanley = 0x7f06013b;
        @SuppressWarnings("unused")
        public static final int joda_australia_adelaide = 0x7f06013c;
        @SuppressWarnings("unused")
        public static final int joda_australia_brisbane = 0x7f06013d;
        @SuppressWarnings("unused")
        public static final int joda_australia_broken_hill = 0x7f06013e;
        @SuppressWarnings("unused")
        public static final int joda_australia_currie = 0x7f06013f;
        @SuppressWarnings("unused")
        public static final int joda_australia_darwin = 0x7f060140;
        @SuppressWarnings("unused")
        public static final int joda_australia_eucla = 0x7f060141;
        @SuppressWarnings("unused")
        public static final int joda_australia_hobart = 0x7f060142;
        @SuppressWarnings("unused")
        public static final int joda_australia_lindeman = 0x7f060143;
        @SuppressWarnings("unused")
        public static final int joda_australia_lord_howe = 0x7f060144;
        @SuppressWarnings("unused")
        public static final int joda_australia_melbourne = 0x7f060145;
        @SuppressWarnings("unused")
        public static final int joda_australia_perth = 0x7f060146;
        @SuppressWarnings("unused")
        public static final int joda_australia_sydney = 0x7f060147;
        @SuppressWarnings("unused")
        public static final int joda_cet = 0x7f060148;
        @SuppressWarnings("unused")
        public static final int joda_cst6cdt = 0x7f060149;
        @SuppressWarnings("unused")
        public static final int joda_eet = 0x7f06014a;
        @SuppressWarnings("unused")
        public static final int joda_est = 0x7f06014b;
        @SuppressWarnings("unused")
        public static final int joda_est5edt = 0x7f06014c;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmt = 0x7f06014d;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmt_1 = 0x7f06014e;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmt_10 = 0x7f06014f;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmt_11 = 0x7f060150;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmt_12 = 0x7f060151;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmt_13 = 0x7f060152;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmt_14 = 0x7f060153;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmt_2 = 0x7f060154;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmt_3 = 0x7f060155;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmt_4 = 0x7f060156;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmt_5 = 0x7f060157;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmt_6 = 0x7f060158;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmt_7 = 0x7f060159;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmt_8 = 0x7f06015a;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmt_9 = 0x7f06015b;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmtplus1 = 0x7f06015c;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmtplus10 = 0x7f06015d;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmtplus11 = 0x7f06015e;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmtplus12 = 0x7f06015f;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmtplus2 = 0x7f060160;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmtplus3 = 0x7f060161;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmtplus4 = 0x7f060162;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmtplus5 = 0x7f060163;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmtplus6 = 0x7f060164;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmtplus7 = 0x7f060165;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmtplus8 = 0x7f060166;
        @SuppressWarnings("unused")
        public static final int joda_etc_gmtplus9 = 0x7f060167;
        @SuppressWarnings("unused")
        public static final int joda_etc_uct = 0x7f060168;
        @SuppressWarnings("unused")
        public static final int joda_etc_utc = 0x7f060169;
        @SuppressWarnings("unused")
        public static final int joda_europe_amsterdam = 0x7f06016a;
        @SuppressWarnings("unused")
        public static final int joda_europe_andorra = 0x7f06016b;
        @SuppressWarnings("unused")
        public static final int joda_europe_athens = 0x7f06016c;
        @SuppressWarnings("unused")
        public static final int joda_europe_belfast = 0x7f06016d;
        @SuppressWarnings("unused")
        public static final int joda_europe_belgrade = 0x7f06016e;
        @SuppressWarnings("unused")
        public static final int joda_europe_berlin = 0x7f06016f;
        @SuppressWarnings("unused")
        public static final int joda_europe_bratislava = 0x7f060170;
        @SuppressWarnings("unused")
        public static final int joda_europe_brussels = 0x7f060171;
        @SuppressWarnings("unused")
        public static final int joda_europe_bucharest = 0x7f060172;
        @SuppressWarnings("unused")
        public static final int joda_europe_budapest = 0x7f060173;
        @SuppressWarnings("unused")
        public static final int joda_europe_busingen = 0x7f060174;
        @SuppressWarnings("unused")
        public static final int joda_europe_chisinau = 0x7f060175;
        @SuppressWarnings("unused")
        public static final int joda_europe_copenhagen = 0x7f060176;
        @SuppressWarnings("unused")
        public static final int joda_europe_dublin = 0x7f060177;
        @SuppressWarnings("unused")
        public static final int joda_europe_gibraltar = 0x7f060178;
        @SuppressWarnings("unused")
        public static final int joda_europe_guernsey = 0x7f060179;
        @SuppressWarnings("unused")
        public static final int joda_europe_helsinki = 0x7f06017a;
        @SuppressWarnings("unused")
        public static final int joda_europe_isle_of_man = 0x7f06017b;
        @SuppressWarnings("unused")
        public static final int joda_europe_istanbul = 0x7f06017c;
        @SuppressWarnings("unused")
        public static final int joda_europe_jersey = 0x7f06017d;
        @SuppressWarnings("unused")
        public static final int joda_europe_kaliningrad = 0x7f06017e;
        @SuppressWarnings("unused")
        public static final int joda_europe_kiev = 0x7f06017f;
        @SuppressWarnings("unused")
        public static final int joda_europe_lisbon = 0x7f060180;
        @SuppressWarnings("unused")
        public static final int joda_europe_ljubljana = 0x7f060181;
        @SuppressWarnings("unused")
        public static final int joda_europe_london = 0x7f060182;
        @SuppressWarnings("unused")
        public static final int joda_europe_luxembourg = 0x7f060183;
        @SuppressWarnings("unused")
        public static final int joda_europe_madrid = 0x7f060184;
        @SuppressWarnings("unused")
        public static final int joda_europe_malta = 0x7f060185;
        @SuppressWarnings("unused")
        public static final int joda_europe_mariehamn = 0x7f060186;
        @SuppressWarnings("unused")
        public static final int joda_europe_minsk = 0x7f060187;
        @SuppressWarnings("unused")
        public static final int joda_europe_monaco = 0x7f060188;
        @SuppressWarnings("unused")
        public static final int joda_europe_moscow = 0x7f060189;
        @SuppressWarnings("unused")
        public static final int joda_europe_nicosia = 0x7f06018a;
        @SuppressWarnings("unused")
        public static final int joda_europe_oslo = 0x7f06018b;
        @SuppressWarnings("unused")
        public static final int joda_europe_paris = 0x7f06018c;
        @SuppressWarnings("unused")
        public static final int joda_europe_podgorica = 0x7f06018d;
        @SuppressWarnings("unused")
        public static final int joda_europe_prague = 0x7f06018e;
        @SuppressWarnings("unused")
        public static final int joda_europe_riga = 0x7f06018f;
        @SuppressWarnings("unused")
        public static final int joda_europe_rome = 0x7f060190;
        @SuppressWarnings("unused")
        public static final int joda_europe_samara = 0x7f060191;
        @SuppressWarnings("unused")
        public static final int joda_europe_san_marino = 0x7f060192;
        @SuppressWarnings("unused")
        public static final int joda_europe_sarajevo = 0x7f060193;
        @SuppressWarnings("unused")
        public static final int joda_europe_simferopol = 0x7f060194;
        @SuppressWarnings("unused")
        public static final int joda_europe_skopje = 0x7f060195;
        @SuppressWarnings("unused")
        public static final int joda_europe_sofia = 0x7f060196;
        @SuppressWarnings("unused")
        public static final int joda_europe_stockholm = 0x7f060197;
        @SuppressWarnings("unused")
        public static final int joda_europe_tallinn = 0x7f060198;
        @SuppressWarnings("unused")
        public static final int joda_europe_tirane = 0x7f060199;
        @SuppressWarnings("unused")
        public static final int joda_europe_tiraspol = 0x7f06019a;
        @SuppressWarnings("unused")
        public static final int joda_europe_uzhgorod = 0x7f06019b;
        @SuppressWarnings("unused")
        public static final int joda_europe_vaduz = 0x7f06019c;
        @SuppressWarnings("unused")
        public static final int joda_europe_vatican = 0x7f06019d;
        @SuppressWarnings("unused")
        public static final int joda_europe_vienna = 0x7f06019e;
        @SuppressWarnings("unused")
        public static final int joda_europe_vilnius = 0x7f06019f;
        @SuppressWarnings("unused")
        public static final int joda_europe_volgograd = 0x7f0601a0;
        @SuppressWarnings("unused")
        public static final int joda_europe_warsaw = 0x7f0601a1;
        @SuppressWarnings("unused")
        public static final int joda_europe_zagreb = 0x7f0601a2;
        @SuppressWarnings("unused")
        public static final int joda_europe_zaporozhye = 0x7f0601a3;
        @SuppressWarnings("unused")
        public static final int joda_europe_zurich = 0x7f0601a4;
        @SuppressWarnings("unused")
        public static final int joda_hst = 0x7f0601a5;
        @SuppressWarnings("unused")
        public static final int joda_indian_antananarivo = 0x7f0601a6;
        @SuppressWarnings("unused")
        public static final int joda_indian_chagos = 0x7f0601a7;
        @SuppressWarnings("unused")
        public static final int joda_indian_christmas = 0x7f0601a8;
        @SuppressWarnings("unused")
        public static final int joda_indian_cocos = 0x7f0601a9;
        @SuppressWarnings("unused")
        public static final int joda_indian_comoro = 0x7f0601aa;
        @SuppressWarnings("unused")
        public static final int joda_indian_kerguelen = 0x7f0601ab;
        @SuppressWarnings("unused")
        public static final int joda_indian_mahe = 0x7f0601ac;
        @SuppressWarnings("unused")
        public static final int joda_indian_maldives = 0x7f0601ad;
        @SuppressWarnings("unused")
        public static final int joda_indian_mauritius = 0x7f0601ae;
        @SuppressWarnings("unused")
        public static final int joda_indian_mayotte = 0x7f0601af;
        @SuppressWarnings("unused")
        public static final int joda_indian_reunion = 0x7f0601b0;
        @SuppressWarnings("unused")
        public static final int joda_met = 0x7f0601b1;
        @SuppressWarnings("unused")
        public static final int joda_mst = 0x7f0601b2;
        @SuppressWarnings("unused")
        public static final int joda_mst7mdt = 0x7f0601b3;
        @SuppressWarnings("unused")
        public static final int joda_pacific_apia = 0x7f0601b4;
        @SuppressWarnings("unused")
        public static final int joda_pacific_auckland = 0x7f0601b5;
        @SuppressWarnings("unused")
        public static final int joda_pacific_bougainville = 0x7f0601b6;
        @SuppressWarnings("unused")
        public static final int joda_pacific_chatham = 0x7f0601b7;
        @SuppressWarnings("unused")
        public static final int joda_pacific_chuuk = 0x7f0601b8;
        @SuppressWarnings("unused")
        public static final int joda_pacific_easter = 0x7f0601b9;
        @SuppressWarnings("unused")
        public static final int joda_pacific_efate = 0x7f0601ba;
        @SuppressWarnings("unused")
        public static final int joda_pacific_enderbury = 0x7f0601bb;
        @SuppressWarnings("unused")
        public static final int joda_pacific_fakaofo = 0x7f0601bc;
        @SuppressWarnings("unused")
        public static final int joda_pacific_fiji = 0x7f0601bd;
        @SuppressWarnings("unused")
        public static final int joda_pacific_funafuti = 0x7f0601be;
        @SuppressWarnings("unused")
        public static final int joda_pacific_galapagos = 0x7f0601bf;
        @SuppressWarnings("unused")
        public static final int joda_pacific_gambier = 0x7f0601c0;
        @SuppressWarnings("unused")
        public static final int joda_pacific_guadalcanal = 0x7f0601c1;
        @SuppressWarnings("unused")
        public static final int joda_pacific_guam = 0x7f0601c2;
        @SuppressWarnings("unused")
        public static final int joda_pacific_honolulu = 0x7f0601c3;
        @SuppressWarnings("unused")
        public static final int joda_pacific_johnston = 0x7f0601c4;
        @SuppressWarnings("unused")
        public static final int joda_pacific_kiritimati = 0x7f0601c5;
        @SuppressWarnings("unused")
        public static final int joda_pacific_kosrae = 0x7f0601c6;
        @SuppressWarnings("unused")
        public static final int joda_pacific_kwajalein = 0x7f0601c7;
        @SuppressWarnings("unused")
        public static final int joda_pacific_majuro = 0x7f0601c8;
        @SuppressWarnings("unused")
        public static final int joda_pacific_marquesas = 0x7f0601c9;
        @SuppressWarnings("unused")
        public static final int joda_pacific_midway = 0x7f0601ca;
        @SuppressWarnings("unused")
        public static final int joda_pacific_nauru = 0x7f0601cb;
        @SuppressWarnings("unused")
        public static final int joda_pacific_niue = 0x7f0601cc;
        @SuppressWarnings("unused")
        public static final int joda_pacific_norfolk = 0x7f0601cd;
        @SuppressWarnings("unused")
        public static final int joda_pacific_noumea = 0x7f0601ce;
        @SuppressWarnings("unused")
        public static final int joda_pacific_pago_pago = 0x7f0601cf;
        @SuppressWarnings("unused")
        public static final int joda_pacific_palau = 0x7f0601d0;
        @SuppressWarnings("unused")
        public static final int joda_pacific_pitcairn = 0x7f0601d1;
        @SuppressWarnings("unused")
        public static final int joda_pacific_pohnpei = 0x7f0601d2;
        @SuppressWarnings("unused")
        public static final int joda_pacific_port_moresby = 0x7f0601d3;
        @SuppressWarnings("unused")
        public static final int joda_pacific_rarotonga = 0x7f0601d4;
        @SuppressWarnings("unused")
        public static final int joda_pacific_saipan = 0x7f0601d5;
        @SuppressWarnings("unused")
        public static final int joda_pacific_tahiti = 0x7f0601d6;
        @SuppressWarnings("unused")
        public static final int joda_pacific_tarawa = 0x7f0601d7;
        @SuppressWarnings("unused")
        public static final int joda_pacific_tongatapu = 0x7f0601d8;
        @SuppressWarnings("unused")
        public static final int joda_pacific_wake = 0x7f0601d9;
        @SuppressWarnings("unused")
        public static final int joda_pacific_wallis = 0x7f0601da;
        @SuppressWarnings("unused")
        public static final int joda_pst8pdt = 0x7f0601db;
        @SuppressWarnings("unused")
        public static final int joda_wet = 0x7f0601dc;
        @SuppressWarnings("unused")
        public static final int joda_zoneinfomap = 0x7f0601dd;
    }

    public static final class string {
        @SuppressWarnings("unused")
        public static final int app_name = 0x7f080031;
        @SuppressWarnings("unused")
        public static final int joda_time_android_date_time = 0x7f080024;
        @SuppressWarnings("unused")
        public static final int joda_time_android_preposition_for_date = 0x7f080025;
        @SuppressWarnings("unused")
        public static final int joda_time_android_preposition_for_time = 0x7f080026;
        @SuppressWarnings("unused")
        public static final int joda_time_android_relative_time = 0x7f080027;
    }

    public static final class style {
        @SuppressWarnings("unused")
        public static final int CircularThemeProgressBar = 0x7f0b00d3;
    }

    public static final class styleable {
        @SuppressWarnings("unused")
        public static final int[] TintImageView = {R.attr.tint};
        @SuppressWarnings("unused")
        public static final int TintImageView_tint = 0x00000000;
    }
}
