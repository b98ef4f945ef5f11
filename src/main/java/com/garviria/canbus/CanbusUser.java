/*
 * Gathers a flat catalogue of named int codes in one class, so callers can pick a code by name and
 * compare or switch on it. Nothing here holds state or runs logic: there are no methods, no
 * instance fields and no static initializer, so no call order applies. Zero, held by NoCan, is the
 * only code below 1001001. Every other value reads as three decimal parts: value / 1000000, then
 * (value / 1000) % 1000, then value % 1000, called below the leading part, the group and the
 * index. Constants whose names share a prefix mostly share a leading part, with the exceptions
 * noted beside them.
 */
package com.garviria.canbus;

/**
 * Each field is a compile-time constant of type int, so javac copies its value into every class
 * that reads it, and a changed value only reaches callers that are recompiled. The same property
 * lets these fields serve as case labels in a switch. No constructor is declared, so Java supplies
 * a public no-argument one, but an instance carries nothing because every member is static. The
 * compiler accepts two fields with the same value, so before adding a code, search the whole class
 * for the number.
 */
public class CanbusUser {
	/**
	 * Zero is what an int field or array element holds before anything is assigned, so an unset
	 * code compares equal to this constant. No other constant shares the value: the smallest of
	 * the rest is Raise_DasAuto at 1001001, so a test against 0 separates the none case from every
	 * listed code.
	 */
	public static final int NoCan = 0;
	
	/**
	 * Leading part 20 is shared by constants with unrelated prefixes. Hua_Wei_General and the DWS
	 * codes take group 001, Xfy_Nissan_Way 002, the DongJian codes 003, Xfy_Volvo 004,
	 * Xfy_Toyota_Cars 005, Raise_YCDasAuto_2017 006, Raise_18_Koleo 007, Truck360Project 008 and
	 * this constant 009. Splitting 20009001 gives 20009001 / 1000000 = 20, (20009001 / 1000) %
	 * 1000 = 9 and 20009001 % 1000 = 1.
	 */
	public static final int AirConditioningControl = 20009001;
	/**
	 * At 23001001 this is the largest value in the class and the only one with leading part 23.
	 * The three-part layout stays below Integer.MAX_VALUE (2147483647) for any leading part up to
	 * 2146, since 2146999999 is still in range, so the values here are far from overflowing an
	 * int.
	 */
	public static final int TD_05_09REIZ = 23001001;
	/**
	 * Leading part 12 appears only here. Rsw_Axa_BYD, whose name ends the same way, is 8001002, so
	 * similar names do not imply related numbers.
	 */
	public static final int As_Axa_BYD = 12001001;
	/**
	 * BAOGOOD codes all use leading part 21, with groups 001 through 020 each taken, and each
	 * group numbers its members from 001. For example, 21019001 splits as 21019001 / 1000000 = 21,
	 * (21019001 / 1000) % 1000 = 19 and 21019001 % 1000 = 1. Declaration order here does not
	 * follow value order, so a constant's group must be read from its digits, not from its
	 * position.
	 */
	public static final int BAOGOOD_DasAuto = 21001001;
	public static final int BAOGOOD_Audi_A3A4 = 21019001;
	/**
	 * 21005003 is the third member of group 005. It follows BAOGOOD_Focus (21005001) and
	 * BAOGOOD_Ford_Series (21005002) in number, even though both are declared much further down.
	 */
	public static final int BAOGOOD_19_Fox = 21005003;
	public static final int BAOGOOD_Toyota = 21002001;
	public static final int BAOGOOD_Teana = 21003001;
	public static final int BAOGOOD_Teana_cd = 21003002;
	public static final int BAOGOOD_Nissan_QiJun = 21003003;
	public static final int BAOGOOD_Jeep_Zyx = 21008002;
	public static final int BAOGOOD_HY = 21006001;
	public static final int BAOGOOD_Chery_tiger = 21014001;
	/**
	 * Where a BAOGOOD constant and an Xp or Xinpu constant end in the same name, the BAOGOOD value
	 * is exactly 19000000 larger. Here 21010002 pairs with Xp_Mazda_3_thirdly at 2010002, and
	 * 21010002 - 2010002 = 19000000. This holds for every such matching pair in the class, from
	 * DasAuto through Subaru_New.
	 */
	public static final int BAOGOOD_Mazda_3_thirdly = 21010002;
	public static final int BAOGOOD_Megana3 = 21013002;
	public static final int BAOGOOD_Renault_Dacia = 21013001;
	public static final int BAOGOOD_Opel = 21012001;
	public static final int BAOGOOD_Sanling_MTSS = 21011003;
	public static final int BAOGOOD_Sanling_17_Oulaide = 21011002;
	/**
	 * Group 011 stops at index 003 on the BAOGOOD side (Pajero 001, Sanling_17_Oulaide 002,
	 * Sanling_MTSS 003). On the Xp side the same group also has Xp_SanLing_L200 at 2011004, so not
	 * every Xp code has a BAOGOOD partner.
	 */
	public static final int BAOGOOD_Pajero = 21011001;
	public static final int BAOGOOD_Mazda_cx_7 = 21010003;
	public static final int BAOGOOD_Mazda_BT_50 = 21010005;
	public static final int BAOGOOD_Mazda_6 = 21010004;
	public static final int BAOGOOD_Mazda_3 = 21010001;
	public static final int BAOGOOD_Mercedes = 21009001;
	public static final int BAOGOOD_Mercedes_Benz_smart = 21009002;
	public static final int BAOGOOD_Jeep_Cherokee = 21008003;
	public static final int BAOGOOD_Wrangler = 21008001;
	public static final int BAOGOOD_Jeep_Znz = 21008004;
	public static final int BAOGOOD_Ford_Series = 21005002;
	public static final int BAOGOOD_Focus = 21005001;
	public static final int BAOGOOD_Honda_series = 21004001;
	public static final int BAOGOOD_Enclave = 21007001;
	public static final int BAOGOOD_FYT = 21016001;
	public static final int BAOGOOD_FYT_AEGEA = 21016002;
	/**
	 * Group 001 holds three members: BAOGOOD_DasAuto at 001, this one at 002 and
	 * BAOGOOD_DasAuto_MQB_HEV at 003. The Xp side stops at Xp_DasAuto_MQB (2001002), so the hybrid
	 * code has no partner there.
	 */
	public static final int BAOGOOD_DasAuto_MQB = 21001002;
	public static final int BAOGOOD_DasAuto_MQB_HEV = 21001003;
	public static final int BAOGOOD_13_Gmc = 21015001;
	/**
	 * Group 020 is the highest BAOGOOD group, and no Xp or Xinpu code falls in group 020, so the
	 * 19000000 offset yields no partner for it. The Luzheng constants with the same name endings
	 * use different digits altogether, such as Luzheng_BaoMa_X1 at 14001001, so no offset links
	 * those two families.
	 */
	public static final int BAOGOOD_BaoMa_X1 = 21020001;
	public static final int BAOGOOD_BaoMa_E53 = 21020002;
	public static final int BAOGOOD_BaoMa_E53_High = 21020003;
	public static final int BAOGOOD_Peugeot_Series = 21017001;
	public static final int BAOGOOD_Peugeot_206 = 21017002;
	public static final int BAOGOOD_Subaru = 21018001;
	public static final int BAOGOOD_Subaru_New = 21018002;
	


	/**
	 * Hcy codes all use leading part 9 and group 001, with indices 001 through 009 each used once.
	 * Declaration order differs from index order: Hcy_BYD_S6 (002) comes before Hcy_BYD_S6_High
	 * (001), and Hcy_BYD_SY_low (007) before Hcy_BYD_S_Y (006), so read the index from the value,
	 * not from the line order.
	 */
	public static final int Hcy_BYD_S6 = 9001002;
	public static final int Hcy_BYD_S6_High = 9001001;
	public static final int Hcy_BYD_surui = 9001003;
	public static final int Hcy_BYD_E6 = 9001004;
	public static final int Hcy_BYD_E6_H = 9001005;
	public static final int Hcy_BYD_SY_low = 9001007;
	public static final int Hcy_BYD_S_Y = 9001006;
	public static final int Hcy_BYD_SY_high = 9001008;
	public static final int Hcy_E5E6_UI = 9001009;



	/**
	 * Luzheng codes all use leading part 14, and every group from 001 to 013 holds at least one of
	 * them. For example, 14001001 splits as 14, 001 and 001, making Luzheng_BaoMa_X1 the first
	 * member of group 001. Luzheng_BaoMa_E53 (002) and Luzheng_BaoMa_E53_High (003) complete that
	 * group.
	 */
	public static final int Luzheng_BaoMa_X1 = 14001001;
	public static final int Luzheng_BaoMa_E53 = 14001002;
	public static final int Luzheng_BaoMa_E53_High = 14001003;
	public static final int Luzheng_Porsche_Cayenne = 14002001;
	public static final int Luzheng_Mercedes = 14003001;
	public static final int Luzheng_Mercedes_Benz_smart = 14003002;
	public static final int Luzheng_Audi_A3A4 = 14004001;
	public static final int Luzheng_Audi_A3A4TT = 14004002;
	public static final int Luzheng_Honda_Spirior = 14006001;
	/**
	 * Group 007 runs from 001 to 005: Luzheng_Toyota_05_Reiz 001, Luzheng_Toyota_LC100 002,
	 * Luzheng_Lexus_06_IS 003, Luzheng_Lexus_06_ES 004 and Luzheng_Lexus_Rx 005. The IS entry
	 * therefore has the lower index even though the ES entry is declared first.
	 */
	public static final int Luzheng_Toyota_05_Reiz = 14007001;
	public static final int Luzheng_Toyota_LC100 = 14007002;
	public static final int Luzheng_Lexus_06_ES = 14007004;
	public static final int Luzheng_Lexus_06_IS = 14007003;
	public static final int Luzheng_Lexus_Rx = 14007005;
	public static final int Luzheng_Maserati = 14008001;
	public static final int Luzheng_Ford_Mustang = 14009001;
	public static final int Luzheng_Dasauto_Toureg = 14013001;
	/**
	 * Luzheng_TATA_HEXA takes group 005. In number it sits between the Audi group 004 and the
	 * Honda group 006, although it is declared near the end of the block.
	 */
	public static final int Luzheng_TATA_HEXA = 14005001;
	public static final int Luzheng_Subaru_Tribeca = 14011001;
	public static final int Luzheng_Opel_Andra = 14010001;
	public static final int Luzheng_Renault_Megana2 = 14012001;

	
	/**
	 * Leading part 17 appears only in this constant.
	 */
	public static final int Lh_Mazda=17001001;

	/**
	 * Binary codes all use leading part 5, and every group from 001 to 021 holds at least one of
	 * them. For instance, 5001003 splits into 5, 001 and 003, so Binary_DasAuto_2017 is the third
	 * member of the group it shares with Binary_DasAuto (001) and Binary_Golf (002).
	 */
	public static final int Binary_DasAuto = 5001001;
	public static final int Binary_DasAuto_2017 = 5001003;
	public static final int Binary_Golf = 5001002;
	public static final int Binary_Toyota = 5002001;
	public static final int Binary_Prado = 5002002;
	public static final int Binary_Prado_Air = 5002003;
	public static final int Binary_Rav4_2016 = 5002004;
	/**
	 * The two Lexus IS codes are members 005 and 006 of group 002. They follow the Toyota, Prado,
	 * Prado_Air and Rav4_2016 codes, which hold 001 to 004.
	 */
	public static final int Binary_06_12_Lexus_IS_Low = 5002005;
	public static final int Binary_06_12_Lexus_IS_High = 5002006;

	public static final int Binary_Nissan = 5003001;
	public static final int Binary_murano_NoPA = 5003002;
	public static final int Binary_murano_PA = 5003003;
	public static final int Binary_Nissan_Cima = 5003004;
	public static final int Binary_Nissan_Teana = 5003005;

	/**
	 * Group 004 uses every index from 001 to 014, from Binary_Honda_Crider at 5004001 to
	 * Binary_17_CRV at 5004014. Several of these are declared out of index order, for example
	 * Binary_Accord_EXL_Y (012) before Binary_Avancier (013) but after Binary_Odyssey (010).
	 */
	public static final int Binary_Honda_Crider = 5004001;
	public static final int Binary_Honda_CITY = 5004002;
	public static final int Binary_Honda_CRV_L = 5004003;
	public static final int Binary_Honda_CRV_H = 5004004;
	public static final int Binary_Accord_LX = 5004005;
	public static final  int Binary_Accord_EXL = 5004006;
	public static final int Binary_Honda_CRV_H_NR = 5004007;
	public static final int Binary_Honda_Civic_16 = 5004008;
	public static final int Binary_Honda_Crosstour = 5004009;
	public static final int Binary_Odyssey = 5004010;
	public static final int Binary_Accord_LX_Y = 5004011;
	public static final int Binary_Accord_EXL_Y = 5004012;
	public static final int Binary_Avancier = 5004013;
	public static final int Binary_17_CRV=5004014;
	/**
	 * These two are declared among the Honda codes, but 5018001 splits as 5, 018 and 001.
	 * Binary_Concept_3 and Binary_Concept_5 therefore form group 018 on their own, which shows
	 * that grouping is carried only by the digits.
	 */
	public static final int Binary_Concept_3 = 5018001;
	public static final int Binary_Concept_5 = 5018002;

	
	public static final int Binary_Focus = 5005001;
	public static final int Binary_Focus_s = 5005002;

	public static final int Binary_HY = 5006001;
	public static final int Binary_KIA_KX5M = 5006002;
	public static final int Binary_KIA_KX5H = 5006003;
	public static final int Binary_HY_Mistra = 5006004;
	
	public static final int Binary_Sail = 5007001;
	/**
	 * Group 007 is declared in the index order 001, 004, 002, 005, 006, 003, 007. Binary_Captiva
	 * at 5007007 is its highest member.
	 */
	public static final int Binary_Encore_L = 5007004;
	public static final int Binary_Gm = 5007002;
	public static final int Binary_GL8_ES = 5007005;
	public static final int Binary_GL8_ES_High = 5007006;
	public static final int Binary_Malibu_15 = 5007003;
	public static final int Binary_Captiva = 5007007;
	
	public static final int Binary_Jeep = 5009001;
	public static final int Binary_Jeep_Zyx = 5009002;
	public static final int Binary_Ziyouguang = 5009003;
	
	/**
	 * Several Binary groups hold a single member at index 001. Besides group 008 here, these are
	 * 010 (Binary_Axela), 011 (Binary_GS4), 015 (Binary_Jac), 016 (Binary_X80), 017
	 * (Binary_Haval_H8), 019 (Binary_17_T90), 020 (Binary_Jiangling_Yusheng) and 021
	 * (Binary_17_Santa_fe).
	 */
	public static final int Binary_Biaozhi_3008 = 5008001;
	
	public static final int Binary_ZOTYE = 5013001;
	public static final int Binary_SR7 = 5013002;
	
	public static final int Binary_GS4 = 5011001;
	/**
	 * Group 014 numbers its members H as 001, M as 002 and L as 003, the reverse of their
	 * declaration order.
	 */
	public static final int Binary_Changan_Cs75L = 5014003;
	public static final int Binary_Changan_Cs75M = 5014002;
	public static final int Binary_Changan_Cs75H = 5014001;

	/**
	 * With group 021, this is the highest Binary group. It sits numerically above
	 * Binary_Jiangling_Yusheng (5020001) and Binary_17_T90 (5019001), which are declared after it.
	 */
	public static final int Binary_17_Santa_fe = 5021001;
	public static final int Binary_Jac = 5015001;

	public static final int Binary_MG_GS = 5012002;
	public static final int Binary_Baojun= 5012001; 
	public static final int Binary_Haval_H8 = 5017001;
	public static final int Binary_17_T90 = 5019001;
	public static final int Binary_X80 = 5016001;

	
	public static final int Binary_Jiangling_Yusheng  = 5020001;
	public static final int Binary_Axela  = 5010001;

	
	
	/**
	 * Xbs codes all use leading part 4, and every group from 001 to 019 holds at least one of
	 * them. The largest groups, 004 and 008, each run without a gap from 001 to 014.
	 */
	public static final int Xbs_Nissan = 4003001;
	public static final int Xbs_Benz_B200 = 4010001;
	public static final int Xbs_Toyota = 4002001;
	/**
	 * Xbs_Toureg is member 004 of group 001, which holds eleven codes, 4001001 to 4001011,
	 * scattered through the block. Xbs_13_Sunny (4001006) is one of them, so a constant's group
	 * cannot be inferred from the model word in its name.
	 */
	public static final int Xbs_Toureg = 4001004;
	public static final int Xbs_Jeep = 4009001;
	public static final int Xbs_Jeep_Zyx = 4009002;
	public static final int Xbs_Axela = 4011001;

	public static final int Xbs_DasAuto = 4001001;
	public static final int Xbs_Ziyouguang = 4009003;
	/**
	 * Group 008 runs from Xbs_Biaozhi_408 at 001 to Xbs_Biaozhi_3008_Remove at 014. The middle
	 * indices are filled by codes declared further down, such as Xbs_16Biaozhi_308_Middle (011)
	 * and Xbs_Elysee (012).
	 */
	public static final int Xbs_Biaozhi_408 = 4008001;
	public static final int Xbs_Biaozhi_C4l = 4008002;
	public static final int Xbs_Biaozhi_C5 = 4008003;
	public static final int Xbs_Biaozhi_308 = 4008004;
	public static final int Xbs_Biaozhi_301 = 4008005;
	public static final int Xbs_Biaozhi_3008 = 4008006;
	public static final int Xbs_Biaozhi_2008 = 4008007;
	public static final int Xbs_Elysee = 4008012;

	public static final int Xbs_Biaozhi_4008 = 4008013;
	
	public static final int Xbs_Biaozhi_C3 = 4008008;
	public static final int Xbs_Biaozhi_C4 = 4008009;
	public static final int Xbs_DasAuto_2017 = 4001003;

	public static final int Xbs_Golf = 4001002;
	public static final int Xbs_murano_NoPA = 4003002;
	public static final int Xbs_murano_PA = 4003003;
	public static final int Xbs_HY = 4006001;
	public static final int Xbs_KIA_K5 = 4006002;
	public static final int Xbs_KIA_KX5 = 4006003;
	
	/**
	 * Group 002 holds six codes in this index order: Toyota 001, Prado 002, Rav4_16 003,
	 * Rav4_16_Amp 004, 17_Corolla 005 and 17_Vios 006.
	 */
	public static final int Xbs_Prado = 4002002;
	public static final int Xbs_Rav4_16 = 4002003;
	public static final int Xbs_Honda_Crider = 4004001;
	public static final int Xbs_Honda_CRV = 4004002;
	public static final int Xbs_Honda_CRV_17 = 4004011;
	public static final int Xbs_Honda_City = 4004005;
	
	public static final int Xbs_Gm = 4007002;
	public static final int Xbs_Sail = 4007001;
	public static final int Xbs_Encore_L = 4007004;
	public static final int Xbs_Malibu_15 = 4007003;
	
	
	public static final int Xbs_Focus = 4005001;
	
	public static final int Xbs_Rav4_16_Amp = 4002004;

	public static final int Xbs_Teana_H_2011 = 4003008;
	public static final int Xbs_Honda_Civic_16 = 4004009;
	public static final int Xbs_Honda_Crv15 = 4004008;
	
	/**
	 * Matching name endings between Binary and Xbs do not imply matching group and index.
	 * Xbs_Accord_LX is 4004003 while Binary_Accord_LX is 5004005, and Xbs_Accord_EXL is 4004004
	 * against 5004006, although Xbs_DasAuto and Binary_DasAuto (4001001 and 5001001) do line up.
	 * Each code must be looked up by name, not computed from its partner.
	 */
	public static final int Xbs_Accord_EXL = 4004004;
	public static final int Xbs_Accord_LX = 4004003;
	public static final int Xbs_Accord_16XL = 4004007;
	public static final int Xbs_17_Vios = 4002006;
	
	public static final int Xbs_17_Forreth = 4005003;
	public static final int Xbs_16_Polo = 4001007;
	
	public static final int Xbs_Mazda_6 = 4011002;
	public static final int Xbs_Mondeo_17 = 4005002;
	
	public static final int Xbs_Accord_16XL_S = 4004010;
	public static final int Xbs_Accord_LX_S = 4004006;
	
	public static final int Xbs_17_Corolla = 4002005;
	
	public static final int Xbs_BYD_Song = 4019001;
	public static final int Xbs_BYD_Song_right = 4019002;
	public static final int Xbs_GS4 = 4012001;
	
	/**
	 * Group 013 holds six codes, indices 001 to 006. Xbs_Great_Wall_C30 at 4013006 is the last of
	 * them.
	 */
	public static final int Xbs_Haval_H6 = 4013001;
	public static final int Xbs_Haval_H6_right = 4013002;
	
	public static final int Xbs_Haval_H2 = 4013003;
	public static final int Xbs_Haval_H2_red = 4013004;
	
	public static final int Xbs_16Haval_H6 = 4013005;
	
	/**
	 * Group 012 runs from 001 to 005 in the order GS4, GA3, GS5, GS5_360, GS4_360. The two 360
	 * variants therefore have higher indices than both base codes.
	 */
	public static final int Xbs_GA3 = 4012002;
	public static final int Xbs_GS5 = 4012003;
	public static final int Xbs_Great_Wall_C30 = 4013006;
	public static final int Xbs_GS5_360 = 4012004;
	public static final int Xbs_GS4_360 = 4012005;
	
	public static final int Xbs_BaoJun = 4015001;

	public static final int Xbs_Fox_12 = 4005004;
	
	public static final int Xbs_Accord_Eight = 4004012;
	public static final int Xbs_Accord_Eight_High = 4004013;
	/**
	 * Group 003 holds eight codes, 4003001 to 4003008. Xbs_08_teana is 004 and Xbs_08_teana_nocd
	 * is 007, with Xbs_16_Nissan_Teana (005) and Xbs_08_12_Scorpio (006) between them in number.
	 */
	public static final int Xbs_08_teana = 4003004;
	public static final int Xbs_08_teana_nocd = 4003007;
	public static final int Xbs_Qichen_T70 = 4016001;
	public static final int Xbs_Sharp_Boundary_SYNC= 4005005;
	public static final int Xbs_2017_T90 = 4016002;
	public static final int Xbs_16_Outlander = 4017001;
	/**
	 * This code takes index 014, the highest in group 004. That group's fourteen members include
	 * every Accord, Crider, CRV, City and Civic code in the Xbs block.
	 */
	public static final int Xbs_Accord_Nine = 4004014;
	public static final int Xbs_Pentium_X80  = 4018001;
	public static final int Xbs_17_Passat = 4001005;
	
	public static final int Xbs_WeiWang = 4014001;
	public static final int Xbs_08_12_Scorpio = 4003006;
	public static final int Xbs_13_Sunny = 4001006;
	public static final int Xbs_15_Jetta = 4001008;
	public static final int Xbs_16Biaozhi_308 = 4008010;
	public static final int Xbs_16Biaozhi_308_Middle = 4008011;
	public static final int Xbs_16_Express = 4001010;
	public static final int Xbs_16_Kia_K3 = 4006004;
	public static final int Xbs_16_Kia_K5 = 4006005;
	public static final int Xbs_16_MingRui = 4001011;
	public static final int Xbs_16_Nissan_Teana = 4003005;
	public static final int Xbs_17_Jing_Rui = 4001009;
	/**
	 * At 4008014 this is the highest index in group 008, one above Xbs_Biaozhi_4008 at 4008013.
	 */
	public static final int Xbs_Biaozhi_3008_Remove = 4008014;

	/**
	 * Raise codes mostly use leading part 1, with groups reaching 046. Two exceptions carry
	 * leading part 20 instead: Raise_YCDasAuto_2017 (20006001) and Raise_18_Koleo (20007001). This
	 * block and the sorted run further down both hold Raise codes, so a search for a free index
	 * must cover both.
	 */
	public static final int Raise_DasAuto = 1001001;
	public static final int Raise_DasAuto_2017 = 1001002;
	public static final int Raise_DasAuto_Hybrid = 1001003;
	public static final int Raise_JRYG_M2 = 1037001;
	/**
	 * Group 002 runs from 001 to 017 with no gap, but not in declaration order. Raise_Prado_no360
	 * (005), Raise_04_Lexus (006) and Raise_13_Crown (007) are declared far from the codes next to
	 * them in number.
	 */
	public static final int Raise_Toyota = 1002001;
	public static final int Raise_Prado = 1002002;
	public static final int Raise_Prado_no360 = 1002005;
	public static final int Raise_Camry_18 = 1002003;
	public static final int Raise_18_Highlander = 1002004;
	public static final int Raise_14_Lexus_RX270 = 1002015;
	public static final int Raise_17_Lexus_NX200 = 1002012;
	public static final int Raise_17_Lexus_ES200 = 1002013;
	public static final int Raise_17_Lexus_ES200_Mix = 1002014;
	public static final int Raise_20_RAV4 = 1002009;
	public static final int Raise_09_14_RX_H = 1002016;
	public static final int Raise_21_Allion = 1002017;
	public static final int Raise_21_Levin = 1002011;
	public static final int Raise_20_Wildlander = 1002010;
	public static final int Raise_19Toyota_Corolla = 1002008;
	/**
	 * Group 003 uses every index from 001 to 019. For example, Raise_Nissan_Cima_HIGH is 004 while
	 * Raise_Nissan_Cima_LOW is 011, so paired high and low variants need not be adjacent in
	 * number.
	 */
	public static final int Raise_Nissan = 1003001;
	public static final int Raise_murano_NoPA = 1003002;
	public static final int Raise_murano_PA = 1003003;
	public static final int Raise_Nissan_TianLai = 1003005;
	public static final int Raise_Nissan_TianLai_old = 1003006;
	public static final int Raise_Nissan_Cima_HIGH = 1003004;
	public static final int Raise_Nissan_Cima_LOW = 1003011;
	public static final int Raise_Nissan_no360 = 1003007;
	public static final int Raise_Nissan_series = 1003014;
	public static final int Raise_16_X_TRAIL = 1003010;
	public static final int Raise_19_Scorpios = 1003008;
	public static final int Raise_20_Sylphy = 1003009;	
	public static final int Raise_16_Nissan_JUKE_High = 1003012;
	public static final int Raise_21_Sylphy = 1003017;
	public static final int Raise_21_XTrail = 1003018;
	public static final int Raise_Nissan_21_Teana = 1003019;
	/**
	 * 1023021 splits as 1, 023 and 021. This places the code in group 023 with Raise_14_17Emgrand
	 * (1023001) and the other codes of that group, not with the Nissan codes declared around it.
	 */
	public static final int Raise_15Proton_Persona = 1023021;
	public static final int Raise_20_TianLai=1003016;
	/**
	 * Group 004 uses every index from 001 to 020, ending with Raise_12_15_Alice_NoRightview at
	 * 1004020, which is declared in the sorted run below.
	 */
	public static final int Raise_Honda_Crider = 1004001;
	public static final int Raise_08_12_Nissan_Teana_Taiwan = 1003013;
	public static final int Raise_Honda_CITY = 1004002;
	public static final int Raise_Honda_CRV_L = 1004003;
	public static final int Raise_Honda_CRV_H = 1004004;
	public static final int Raise_Honda_CRV_H_NR = 1004005;
	public static final int Raise_Honda_Civic_16 = 1004006;
	public static final int Raise_Honda_Crosstour = 1004007;
	public static final int Raise_Crv_17 = 1004008;
	public static final int Raise_Crv360_17 = 1004009;
	public static final int Raise_Honda_Accord = 1004010;
	public static final int Raise_Accord_10 = 1004011;
	/**
	 * 1042002 belongs to group 042, which it shares with Raise_12_15Feixiang (001) and the
	 * Raise_Fiat_ codes at 003 through 009.
	 */
	public static final int Raise_14_15Zhiyue = 1042002;
	public static final int Raise_Concept_VE1= 1004015;
	public static final int Raise_09_14_Odyssey = 1004016;
	public static final int Raise_15_18_Odyssey = 1004014;
	public static final int Raise_Crv_12_Taiwan = 1004017;
	public static final int Raise_RuiTeng = 1013004;
	public static final int Raise_SBCH_X35_Q35 = 1012004;

	/**
	 * Group 011 uses every index from 001 to 025 across the block, and this code is 010. It also
	 * holds Raise_Fiat (022) and Raise_ChuanQi_Electric_Taxi (024), so the names in a group are
	 * not uniform.
	 */
	public static final int Raise_18_GA4=1011010;
	public static final int Raise_GS4_Hybrid = 1011011;
	public static final int Raise_GS4_Hybrid_low =1011012;
	public static final int Raise_19_GA6 = 1011019;
	public static final int Raise_19_GM6 = 1011018;
	public static final int Raise_20_GS4 = 1011020;
	public static final int Raise_Qichen = 1017003;
	public static final int Raise_Zotye_X7 = 1024003;
	public static final int  Raise_16_17Auchan = 1015005;
	public static final int Raise_17Changan_cs35 = 1015001;
	public static final int Raise_17ChangAn_cs55 = 1015002;
	public static final int Raise_15_17Changan_cs75 = 1015004;
	public static final int Raise_18ChangAn_X70A = 1015011;
	public static final int Raise_19_Trailblazer = 1007001;
	public static final int Raise_19_20BinYue = 1023027;
	
	public static final int Raise_Mazida = 1010001;
	public static final int Raise_Mazida_3 = 1010002;
	public static final int Raise_Mazida_6 = 1010003;
	
	
	/**
	 * Group 020 uses every index from 001 to 024. 1020024 is the highest of them, while
	 * Raise_20_F7 just below the midpoint of the file is 1020023.
	 */
	public static final int Raise_19_F7 = 1020024;
	public static final int Raise_19_H6_Couple = 1020015;
	public static final int Raise_18Haval_H9 = 1020012;
	public static final int Raise_18Haval_H6 = 1020013;
	public static final int Raise_2017Haval_H6 = 1020006;
	public static final int Raise_2017Haval_H6_Couple_red = 1020007;
	public static final int Raise_2017Haval_H6_Couple_blue = 1020008;
	public static final int Raise_2017Haval_H2r = 1020004;
	public static final int Raise_2017Haval_H2b = 1020005;
	public static final int Raise_2017Haval_H2r_High = 1020017;
	public static final int Raise_2017Haval_H2b_High = 1020018;
	
	public static final int Raise_Kia = 1006001;
	public static final int Raise_Hyudnai = 1006002;
	public static final int Raise_KX5 = 1006003;
	public static final int Raise_HY_K4 = 1006004;
	public static final int Raise_10_15Ix35 = 1006009;
	/**
	 * The three Sonata9 variants take consecutive indices 005, 006 and 007 of group 006. That
	 * group as a whole runs from 001 (Raise_Kia) to 018 (Raise_18_19_sportage) with no gap.
	 */
	public static final int Raise_18_Sonata9_Low = 1006005;
	public static final int Raise_18_Sonata9_Medium = 1006006;
	public static final int Raise_18_Sonata9_High = 1006007;
	
	public static final int Raise_17MG_ZS = 1013002;
	public static final int Raise_19ChangAn_cs15 = 1015015;
	public static final int Raise_18Roewe_RX8_360 = 1013029;
		
	public static final int Raise_Family = 1019004;
	
	
	/**
	 * This code is declared among the Raise codes, but it has leading part 20 and group 001. It
	 * shares that group with DWS_Classic_Hideo_H (002), DWS_Classic_Hideo_L (003) and DWS_Angola
	 * (004).
	 */
	public static final int Hua_Wei_General = 20001001;
	

	public static final int Raise_Haima_M5 = 1019001;
	public static final int Raise_HMs7 = 1019006;
	public static final int Raise_18_Familia = 1019005;
	
	public static final int Raise_Haima_S7 = 1019003;
	public static final int Raise_Haima_V70 = 1019002;
	public static final int Raise_16_17Zotye_X5 = 1024002;	
	
	public static final int Raise_17Roewe_EI6 = 1013017;
	public static final int Raise_Gold_Cup_New_Sea_Lion_X30L = 1029001;
	
	public static final int Raise_Yellow_Sea_N2 = 1031001;
	
	public static final int Raise_19_EC5 = 1012008;
	public static final int Raise_EC180 =1012006;
	public static final int Raise_shenbao_M50F=1012005;
	public static final int Raise_Beiqi_BJ40 = 1012007;
	public static final int Raise_Beiqi_S7 = 1012010;
	public static final int Raise_Beiqi_EU5 = 1012012;
	public static final int Raise_Beiqi_S7_360 = 1012009;
	public static final int Raise_Beiqi_BJ20 = 1012011;

	public static final int Raise_16Biaozhi_308 = 1008005;
	public static final int Raise_17_19Biaozhi_5008 = 1008010;
	public static final int Raise_old_3008 = 1008007;
	
	public static final int Raise_Chase_G10_High = 1013018;
	public static final int Raise_Chase_G10_Low = 1013019;
	public static final int Raise_Old_B50_B70 = 1014003;
	public static final int Raise_Mazida_CX5_ML_2017 = 1010009;
	public static final int Raise_Mazida_Artez_2017 = 1010011;
	public static final int Raise_Mazida_CX5_2017 = 1010010;
	public static final int Raise_Mazida_Artez_2020 = 1010014;	
	public static final int Raise_Mazida_Mazda3_2017 = 1010005;
	public static final int Raise_Mazida_Mazda3_TW_2018 = 1010006;
	public static final int Raise_Mazida_CX3_TW_2018 = 1010007;
	public static final int Raise_ENRANGER_U70 = 1036002;
	public static final int Raise_Brazil_Sandero = 1018007;
	public static final int Raise_Brazil_Captur = 1018008;
	public static final int  Raise_Turkey_Kadjar = 1018012;
	public static final int Raise_Turkey_Megane_H = 1018009;
	public static final int 	Raise_Turkey_Megane_L = 1018011;
	public static final int 	Raise_Turkey_Megane_M = 1018010;
	public static final int 	Raise_Renault_CLIO5_M = 1018014;
	public static final int 	Raise_Renault_CLIO5_L = 1018015;
	public static final int 	Raise_Renault_CLIO5_H = 1018013;
	
	public static final int Raise_SUV_X5 = 1017002;
	public static final int  Raise_SUV_T5L = 1017023;
	
	/**
	 * Raise_C4L and Raise_C4L_No_VolKey are 001 and 004 of group 008. That group runs without a
	 * gap to 011, held by Raise_Biaozhi_RZC.
	 */
	public static final int 	Raise_C4L = 1008001;
	public static final int 	Raise_C4L_No_VolKey = 1008004;
	public static final int 	Raise_19_AX3 = 1017010;
	public static final int 	Raise_19_AX7 = 1017024;
	
	public static final int 	Raise_12_14GS5SuperBo_360 = 1011003;
	
	public static final int 	Raise_13_15GS_JiAoXin = 1011006;
	public static final int 	Raise_17_GS3 = 1011008;
	public static final int 	Raise_17_GS7 = 1011009;
	public static final int 	Raise_ChuanQi_Electric_Taxi = 1011024;
	public static final int 	Raise_17_NewVision = 1023004;
	public static final int 	Raise_19_QiZhiEV = 1011016;
	public static final int 	Raise_19MAXUS_G50_no360 = 1013020;
	public static final int 	Raise_DN_DX7 = 1028001;
	public static final int 	Raise_19MAXUS_G50_360 = 1013021;
	public static final int 	Raise_19MAXUS_EV30 = 1013022;
	public static final int 	Raise_19_GS8 = 1011017;
	public static final int 	Raise_2017_T70 = 1017004;
	public static final int 	Raise_18Qichen_D60 = 1017007;
	public static final int 	Raise_15_18_SAIL3_L = 1007010;
	public static final int 	Raise_18_19_GL6 = 1007021;
	public static final int 	Raise_21_Hideo_remain = 1007037;
	public static final int 	Raise_16_NewVision_X6 = 1023007;
	public static final int 	Raise_17_NewVision_X3 = 1023009;
	public static final int 	Raise_21_Hideo_noremain = 1007038;
	public static final int 	Raise_13_Crown = 1002007;
	public static final int 	Raise_18Emgrand = 1023017;
	public static final int 	Raise_09_19_Lacrosse = 1007026;	
	public static final int 	Raise_09_19_Lacrosse_High = 1007027;
	public static final int 	Raise_19_LaCrosse = 1007034;	
	public static final int 	Raise_20_Envision= 1007033;
	public static final int 	Raise_17_GL8_25S = 1007023;
	/**
	 * This code has leading part 20, unlike Raise_18_Koleo_H, _M, _L and _High_Two, which are
	 * 1018003 to 1018006. A check on the leading part alone separates this code from its name
	 * relatives.
	 */
	public static final int 	Raise_18_Koleo = 20007001;
	public static final int 	Raise_13_19_ENCORE_L = 1007018;
	public static final int 	Raise_13_19_ENCORE_H = 1007017;
	public static final int 	Raise_16_19_MalibuXL = 1007009;
	public static final int 	Raise_17_18_GL8_28T = 1007022;
	public static final int 	Raise_20_Escape = 1005022;
	public static final int 	Raise_11_15_GL8 = 1007024;
	public static final int 	Raise_09_17_MonzaFull_line_H = 1007005;
	public static final int 	Raise_20_Menlo_line = 1007016;
	public static final int 	Raise_21_MonzaFull_line = 1007003;
	public static final int 	Raise_15_19_Verano = 1007028;
	public static final int 	Raise_14_20_Envision = 1007019;
	public static final int 	Raise_19_MonzaFull_line = 1007002;
	public static final int 	Raise_18_19_EXCELLE_GX = 1007032;
	public static final int 	Raise_18_19_Excelle = 1007030;
	public static final int 	Raise_18_Comandante = 1009009;
	public static final int 	Raise_18_Comandante_low = 1009010;
	public static final int 	Raise_DongFeng_360 = 1017013;
	/**
	 * Group 043 uses every index from 001 to 009. Its members run from Raise_BMW_05_12_318I (001)
	 * through this code at 004 to Raise_BMW_CCC (009).
	 */
	public static final int 	Raise_BMW3_5_X5_X3 = 1043004;
	public static final int 	Raise_BMW_11_13X3 = 1043005;
	public static final int 	Raise_BMW_13_16X3 = 1043006;
	public static final int 	Raise_BMW_16_17X3 = 1043007;
	public static final int 	Raise_BMW_CCC = 1043009;
	public static final int 	Raise_19_EZS = 1013013;
	public static final int 	Raise_18NewVision_S1 = 1023018;
	public static final int 	Raise_20Geely_GL = 1023024;
	public static final int 	Raise_19Geely_GL = 1023022;
	public static final int 	Raise_20Geely_GS = 1023025;
	public static final int 	Raise_19Geely_GS = 1023019;
	public static final int 	Raise_19Mustang_Bojun = 1024010;
	public static final int 	Raise_19_GS4 = 1011015;
	public static final int 	Raise_17_19_EcoSport = 1005007;
	public static final int 	Raise_19_KUG = 1005006;
	public static final int 	Raise_BisuM3 = 1027002;
	public static final int 	Raise_BisuT5 = 1027003;
	public static final int 	Raise_16_17ChangAn_cs15 = 1015003;
	public static final int 	Raise_17_Ruimai = 1030001;
	public static final int 	Raise_Tiggo7 = 1016003;
	public static final int 	Raise_15_Arize_M7= 1016015;
	public static final int 	Raise_20_Ruihu_7 = 1016013;
	public static final int 	Raise_18_Ruihu_7 = 1016010;
	public static final int 	Raise_15_Ruihu_5 = 1016012;
	public static final int 	Raise_18_Ruihu_8 = 1016011;
	public static final int 	Raise_17_GS8 = 1011007;
	public static final int 	Raise_18_iev6e = 1026006;
	public static final int 	Raise_ruifeng_iev6e = 1026003;
	public static final int 	Raise_18_MiNiS2 = 1026002;
	public static final int 	Raise_19_Jianghuai4 = 1026004;
	public static final int 	Raise_18_jiangling_E400 = 1039002;
	public static final int 	Raise_13_16_KUGA = 1005003;
	public static final int 	Raise_18_MondeoHybrid = 1005019;
	public static final int 	Raise_17_18_KUG = 1005005;
	public static final int 	Raise_13_16_EcoSport = 1005002;
	public static final int 	Raise_20_Ruihu_8 = 1016014;
	public static final int 	Raise_14_17ZotyeT600 = 1024001;
	public static final int 	Raise_07_12_Mondeo = 1005010;
	public static final int 	Raise_20_KX3 = 1006015;
	public static final int 	Raise_08_Scorpios_bose = 1003015;
	public static final int 	Raise_18Changan_LingXuan=1015007;
	public static final int 	Raise_21_transit = 1005024;
	public static final int 	Raise_18_AX7 = 1017011;
	public static final int 	Raise_17_D_MAX = 1030002;
	public static final int 	Raise_Roewe_RX3=1013005;
	public static final int 	Raise_19Ziyouguang = 1009014;
	public static final int 	Raise_19Roewe_I6 = 1013012;
	public static final int 	Raise_16Kadjar = 1018001;
	public static final int 	Raise_17Zotye_S70 = 1024007;

	
	public static final int Raise_ChuangQi_GA3_FD= 1011023;
	 
	public static final int Raise_NewVision_X1= 1023005;
	
	public static final int Raise_13_18_Mondeo_All= 1005021;

	public static final int Raise_15_17Changan_Escape= 1015008;
	public static final int 	Raise_18_Wrangler = 1009013;
	public static final int 	Raise_12_14GS5 = 1011002;

	public static final int 	Raise_20_FORTHING_T5_Low= 1017012;
	public static final int 	Raise_16_20BoYue= 1023008;
	public static final int 	Raise_Geely_Borui= 1023006;
	public static final int 	Raise_19_C3XR= 1008008;
	public static final int 	Raise_20Roewe_I5= 1013031;

	public static final int Raise_18Zotye_T500 = 1024004;
	public static final int Raise_18Zotye_T300 = 1024005;
	
	public static final int Raise_19_MG6= 1013016;
	public static final int	Raise_19_KX5_360= 1006014;
	public static final int Raise_19_Shengda_IX45_360 = 1006010;
	public static final int Raise_19_Shengda_IX45_Rear = 1006011;
	public static final int Raise_19_Tucson = 1006012;	
	public static final int Raise_2011_550= 1013032;
	
	/**
	 * Group 034 uses every index from 001 to 011. Raise_Benz_GLK300 is 001, this code is 002, and
	 * Raise_Benz_19_Viano ends the group at 011.
	 */
	public static final int Raise_Benz_A180= 1034002;
	public static final int Raise_HT_18_X7s = 1021005;
	
	public static final int Raise_HT_18_X7s_H = 1021006;
	
	public static final int Raise_20Auchan_X7 = 1015016;
	
	public static final int Raise_Mustang = 1005016;

	
	public static final int Raise_19_K3 = 1006016;
	
	
	public static final int Raise_16_17_CX70 = 1015012;
	
	public static final int Raise_Ford_RetainCD= 1005017;
	
	public static final int 	Raise_19Roewe_RX8 = 1013014;
	
	public static final int Raise_16_17_Tourneo= 1005025;
	
   public static final int Raise_20_GL8_652T_High= 1007036;
	
	public static final int Raise_ChangAn_Alsvin_L_2019=1015023;
	
	public static final int Raise_17Zotye_SR7=1024008;
	
	public static final int 	Raise_17Zotye_SR9 = 1024006;
	
	public static final int 	Raise_18_Emgrand_GS=1023012;
	
	public static final int 	Raise_18_Emgrand_GL=1023013;
	
	public static final int  	Raise_18_20NewVision=1023010;
	
	public static final int 	Raise_20BoYue_Pro=1023026;
	
	
	public static final int 	Raise_Biaozhi_508=1008009;
    
    public static final int     Raise_19_Ins = 1004013;

    public static final int     Raise_19_Forex = 1005020;

    public static final int     Raise_Suabru_12_Forester = 1045001;
	
	public static final int Raise_18_SGMW_S3 = 1040001;
	public static final int Raise_20_SGMW_MINIEV = 1040002;

	/**
	 * From here to Raise_rongweiEI5_low, the Raise constants are declared in character-code order
	 * of their names: digits first, then capitals, then lowercase. As a result, consecutive lines
	 * jump between groups, and a code's position in this run says nothing about its value.
	 */
	public static final int Raise_03_07AudiA4 = 1041003;
	public static final int Raise_04_12AudiA3 = 1041002;
	public static final int Raise_04_Lexus = 1002006;
	public static final int Raise_05_18Focus = 1005001;
	public static final int Raise_08_10_Opel_AstraH = 1038004;
	public static final int Raise_08_13AudiTT = 1041001;
	public static final int Raise_08_17_Opel_Combo = 1038006;
	public static final int Raise_09_12_Fiesta = 1005011;
	public static final int Raise_09_19_Regal = 1007025;
	public static final int Raise_10_18AudiQ5 = 1041005;
	public static final int Raise_10_19_Excelle_GT = 1007031;
	public static final int Raise_10_B50_B70 = 1014004;
	public static final int Raise_11_14_Aiweiou = 1007014;
	public static final int Raise_11_17_Opel_AstraJ = 1038001;
	public static final int Raise_11_Opel_CorsaD = 1038005;
	public static final int Raise_12_15Feixiang = 1042001;
	public static final int Raise_12_15_Alice = 1004012;
	public static final int Raise_12_15_Alice_NoRightview = 1004020;
	public static final int Raise_12_18_Malibu = 1007008;
	public static final int Raise_12_Landrover = 1046002;
	public static final int Raise_13_14Fiesta = 1005004;
	public static final int Raise_13_14GA3_GA3S = 1011001;
	public static final int Raise_13_16_X80 = 1014005;
	public static final int Raise_13_18AudiQ3 = 1041004;
	public static final int Raise_14_16GA6 = 1011004;
	public static final int Raise_14_16_NaZhijie6 = 1032001;
	public static final int Raise_14_17Emgrand = 1023001;
	public static final int Raise_14_17GS4 = 1011005;
	public static final int Raise_14_19TRAX_H = 1007004;
	public static final int Raise_14_20_Envision_H = 1007020;
	public static final int Raise_15Captur = 1018002;
	public static final int Raise_15RuiTeng = 1013003;
	public static final int Raise_15_19_Opel_Insignia = 1038003;
	public static final int Raise_15_20_Edge = 1005018;
	public static final int Raise_15_Landrover = 1046001;
	public static final int Raise_1618_rongweirx5 = 1013009;
	public static final int Raise_16_18_LOVARV_L = 1007007;
	public static final int Raise_16_19_Cavalier_L = 1007006;
	public static final int Raise_16_19_VeranoGS = 1007029;
	public static final int Raise_16_B30 = 1014007;
	public static final int Raise_16_Emgrand_GS = 1023002;
	public static final int Raise_16_H6_Couple = 1020014;
	public static final int Raise_16_H6_Couple_High = 1020016;
	public static final int Raise_16_ZYX_DP = 1009011;
	public static final int Raise_1718_rongweii6 = 1013008;
	public static final int Raise_17Changan_A800 = 1015006;
	public static final int Raise_17_19_Chevrolet_ML = 1007011;
	public static final int Raise_17_19_H7 = 1020020;
	public static final int Raise_17_19_Opel_CorsaE = 1038002;
	public static final int Raise_17_Emgrand_GL = 1023003;
	public static final int Raise_17_dongfeng370 = 1017016;
	public static final int Raise_17_iev6e = 1026005;
	public static final int Raise_18Auchan_A600 = 1015010;
	public static final int Raise_18Changan_EscapeDT = 1015009;
	public static final int Raise_18Changan_cs75 = 1015018;
	public static final int Raise_18Pentium_Xenia_R9 = 1014006;
	public static final int Raise_18_19_Orlando_H = 1007013;
	public static final int Raise_18_19_Orlando_L = 1007012;
	public static final int Raise_18_19_sportage = 1006018;
	public static final int Raise_18_20_IX35 = 1006017;
	public static final int Raise_18_330S = 1017014;
	public static final int Raise_18_Arize_EX = 1016008;
	public static final int Raise_18_Arize_GX_High = 1016005;
	public static final int Raise_18_Arize_GX_Low = 1016006;
	public static final int Raise_18_Auchancos1 = 1015013;
	public static final int Raise_18_Big_cut_Noki = 1009007;
	public static final int Raise_18_Big_cut_Noki_Low = 1009008;
	public static final int Raise_18_EcoBoost = 1005012;
	public static final int Raise_18_GE3 = 1011014;
	public static final int Raise_18_GS4 = 1011013;
	public static final int Raise_18_JT_X70 = 1016009;
	public static final int Raise_18_Kai_Chen_T70 = 1017008;
	public static final int Raise_18_Koleo_H = 1018003;
	public static final int Raise_18_Koleo_High_Two = 1018006;
	public static final int Raise_18_Koleo_L = 1018005;
	public static final int Raise_18_Koleo_M = 1018004;
	public static final int Raise_18_MU_X = 1030004;
	public static final int Raise_18_NewVision_SUV = 1023011;
	public static final int Raise_18_dongfeng580 = 1017015;
	public static final int Raise_19Changan_Escape = 1015017;
	public static final int Raise_19Roewe_I5 = 1013011;
	public static final int Raise_19_20Emgrand = 1023014;
	public static final int Raise_19_20NewVision_X3 = 1023020;
	public static final int Raise_19_20_Focus = 1005008;
	public static final int Raise_19_Besturn_B50 = 1014008;
	public static final int Raise_19_Besturn_B50_Manual = 1014009;
	public static final int Raise_19_ChanganYueXiang = 1015014;
	public static final int Raise_19_DN_DX5 = 1028002;
	public static final int Raise_19_EmgrandGL_Hybrid = 1023016;
	public static final int Raise_19_Emgrand_Electric = 1023015;
	public static final int Raise_19_F150 = 1005009;
	public static final int Raise_19_Fista = 1006008;
	public static final int Raise_19_KX5 = 1006013;
	public static final int Raise_19_MGHS = 1013010;
	public static final int Raise_19_Ruimai = 1030003;
	public static final int Raise_19_SX6_H = 1017022;
	public static final int Raise_19_SX6_L = 1017020;
	public static final int Raise_19_SX6_M = 1017021;
	public static final int Raise_19_Territory = 1005013;
	public static final int Raise_19_Tiggo5X = 1016007;
	public static final int Raise_19_YiZhi_EV3 = 1039001;
	public static final int Raise_19_iev6e = 1026007;
	public static final int Raise_2012_550 = 1013001;
	public static final int Raise_2017_Compass = 1009005;
	public static final int Raise_2017_Compass_Low = 1009006;
	public static final int Raise_2017_T90 = 1017005;
	public static final int Raise_20ChangAn_cs75 = 1015020;
	public static final int Raise_20NewVision_X6 = 1023023;
	public static final int Raise_20PoChun_RS_3 = 1013030;
	public static final int Raise_20_Chevrolet_Blazer = 1007015;
	public static final int Raise_20_F7 = 1020023;
	public static final int Raise_20_GL8_652T = 1007035;
	public static final int Raise_20_GM8 = 1011021;
	public static final int Raise_20_GS4_Hybrid = 1011025;
	public static final int Raise_20_GSe = 1023028;
	public static final int Raise_20_H4 = 1020021;
	public static final int Raise_20_MGZS = 1013015;
	public static final int Raise_20_Mazida_3 = 1010012;
	public static final int Raise_20_Mazida_3_Hi = 1010013;
	public static final int Raise_20_Tiggo5X = 1016016;
	public static final int Raise_20_dongfeng580 = 1017019;
	public static final int Raise_21_T90 = 1017025;
	public static final int Raise_21_Tiggo3X = 1016017;
	public static final int Raise_21_dongfeng580 = 1017026;
	public static final int Raise_Alsvin_V7 = 1015019;
	public static final int Raise_Arrizd5 = 1016002;
	public static final int Raise_Arrizd7 = 1016004;
	public static final int Raise_BMW_05_12_318I = 1043001;
	public static final int Raise_BMW_05_12_320I = 1043002;
	public static final int Raise_BMW_12_15_X1 = 1043003;
	public static final int Raise_BMW_13_17_3 = 1043008;
	public static final int Raise_Benz_11_B = 1034006;
	public static final int Raise_Benz_11_ML = 1034008;
	public static final int Raise_Benz_12_A = 1034005;
	public static final int Raise_Benz_13_GL = 1034009;
	public static final int Raise_Benz_13_Vito = 1034010;
	public static final int Raise_Benz_14_ML320 = 1034004;
	public static final int Raise_Benz_14_ML350CDI = 1034003;
	public static final int Raise_Benz_14_R = 1034007;
	public static final int Raise_Benz_19_Viano = 1034011;
	public static final int Raise_Benz_GLK300 = 1034001;
	public static final int Raise_Besturn_B50 = 1014002;
	public static final int Raise_Biaozhi_2008 = 1008002;
	public static final int Raise_Biaozhi_301 = 1008003;
	public static final int Raise_Biaozhi_4008 = 1008006;
	public static final int Raise_Biaozhi_RZC = 1008011;
	public static final int Raise_BisuT5_360 = 1027004;
	public static final int Raise_Brilliance_V3 = 1022001;
	public static final int Raise_Brilliance_V6 = 1022003;
	public static final int Raise_Byd_F3 = 1027001;
	public static final int Raise_ChangAn_CS35_plus_2019 = 1015021;
	public static final int Raise_ChangAn_Oshan_Cosmos_2019 = 1015022;
	public static final int Raise_DFFD_MX5 = 1017006;
	public static final int Raise_DF_Ax7 = 1017001;
	/**
	 * 1017090 splits as 1, 017 and 090. Its index is 090, while the other codes of group 017 stop
	 * at 026 (Raise_21_dongfeng580), so indices inside a group are not always consecutive.
	 */
	public static final int Raise_DF_Ax7_18_360 = 1017090;
	public static final int Raise_Dongfeng_Scenery_s560 = 1017017;
	public static final int Raise_Dongfeng_Scenery_s560_High = 1017018;
	public static final int Raise_Everest = 1005023;
	public static final int Raise_Exploror = 1005014;
	/**
	 * Raise_Fiat is 1011022, member 022 of group 011 with the GS and GA codes. The Raise_Fiat_
	 * codes declared after it are 1042003 to 1042009 in group 042.
	 */
	public static final int Raise_Fiat = 1011022;
	public static final int Raise_Fiat_09Punto = 1042009;
	public static final int Raise_Fiat_12Linea = 1042008;
	public static final int Raise_Fiat_14Fiorino = 1042006;
	public static final int Raise_Fiat_18_500L = 1042007;
	public static final int Raise_Fiat_19Toro = 1042005;
	public static final int Raise_Fiat_Doblo = 1042003;
	public static final int Raise_Fiat_Egea = 1042004;
	public static final int Raise_GW_C30 = 1020002;
	public static final int Raise_GW_FengJun6 = 1020003;
	public static final int Raise_Geely_GC7 = 1023029;
	public static final int Raise_Great_Wall_Cannon = 1020019;
	public static final int Raise_HT_16_X7 = 1021001;
	public static final int Raise_HT_16_X7_H = 1021002;
	public static final int Raise_HT_18_X5 = 1021003;
	public static final int Raise_HT_18_X5_H = 1021004;
	public static final int Raise_Haval_H2 = 1020001;
	public static final int Raise_Haval_H2S = 1020011;
	public static final int Raise_Haval_M6 = 1020009;
	public static final int Raise_Haval_Replace_H6 = 1020010;
	public static final int Raise_Haval_Replace_H6_High = 1020022;
	public static final int Raise_Honda_Accord_eight = 1004019;
	public static final int Raise_Honda_Avancier = 1004018;
	public static final int Raise_Jac = 1026001;
	public static final int Raise_Jeep_Zyx = 1009003;
	public static final int Raise_Jeep_Zyx_Low = 1009004;
	public static final int Raise_Landwind_Happy = 1033001;
	public static final int Raise_LiFan = 1025001;
	public static final int Raise_Maxus_T60 = 1013024;
	public static final int Raise_Maxus_T70 = 1013025;
	public static final int Raise_Maxus_V80 = 1013023;
	public static final int Raise_Maxus_V90 = 1013026;
	public static final int Raise_Mazida_CX4_2016 = 1010004;
	public static final int Raise_Mazida_CX5_TW_2019 = 1010008;
	public static final int Raise_Mazida_CX_30 = 1010015;
	public static final int Raise_Mitsubishi_18_Eclipse_Cross = 1035001;
	public static final int Raise_Mitsubishi_18_Pajero = 1035004;
	public static final int Raise_Mitsubishi_19_Eclipse_Cross_TW = 1035002;
	public static final int Raise_Mitsubishi_19_Outlander = 1035003;
	public static final int Raise_Mitsubishi_20_Pajero = 1035005;
	public static final int Raise_PoChun_530 = 1013028;
	public static final int Raise_Qirui_A3 = 1016001;
	public static final int Raise_Rt_challenger = 1009012;
	public static final int Raise_SWM_G01 = 1036001;
	public static final int Raise_S_Max = 1005026;
	public static final int Raise_ShenBao_D50 = 1012013;
	public static final int Raise_ShenBao_D60 = 1012003;
	public static final int Raise_ShenBao_X25 = 1012002;
	public static final int Raise_Tourneo_Courier = 1005015;
	public static final int Raise_Volvo_10_17_XC60 = 1044001;
	public static final int Raise_WeiWang = 1012001;
	public static final int Raise_X80 = 1014001;
	public static final int Raise_YCDasAuto_2017 = 20006001;
	public static final int Raise_Zhonghua_H530 = 1022002;
	public static final int Raise_Ziyouguang = 1009001;
	public static final int Raise_Ziyouguang_Low = 1009002;
	public static final int Raise_Zotye_E200 = 1024009;
	public static final int Raise_baojun = 1013027;
	public static final int Raise_rongweiEI5 = 1013007;
	public static final int Raise_rongweiEI5_low = 1013006;
	
	/**
	 * The Xfy codes use leading part 20 with groups 005, 002 and 004, each at index 001. They
	 * therefore interleave with the other part-20 codes listed at AirConditioningControl.
	 */
	public static final int 	Xfy_Toyota_Cars = 20005001;
	public static final int Xfy_Nissan_Way = 20002001;
	public static final int Xfy_Volvo = 20004001;

	/**
	 * From here to the end of the class, constants of every prefix, Bagoo through Xp, are declared
	 * in character-code order of their names rather than by value. Leading part 6 is shared by
	 * Bagoo_, DJ_ and Dj_ names, and every group from 001 to 024 under it is in use.
	 */
	public static final int Bagoo_09_12Lacrosse = 6005001;
	public static final int Bagoo_16_Haval_H7 = 6014002;
	public static final int Bagoo_16_Haval_H7_360 = 6014003;
	/**
	 * Bagoo_360 has leading part 13 (group 003, index 001), as do Bagoo_Foton_G7, Bagoo_Jeep and
	 * Bagoo_Tpms. Bagoo_AY_accord7 uses 15 and Bagoo_NFCK_Arrizd5 uses 16, so together with part 6
	 * the Bagoo prefix spans four leading parts.
	 */
	public static final int Bagoo_360 = 13003001;
	public static final int Bagoo_AY_accord7 = 15001001;
	/**
	 * Group 6001 mixes prefixes. The Bagoo_CROWN codes take 001 to 004, 008 and 009, while
	 * DJ_Toyota_Corolla, DJ_Big_Fighter and DJ_Highlander fill 005, 006 and 007.
	 */
	public static final int Bagoo_CROWN_12 = 6001001;
	public static final int Bagoo_CROWN_12_High = 6001002;
	public static final int Bagoo_CROWN_12_Nocd = 6001008;
	public static final int Bagoo_CROWN_13 = 6001003;
	public static final int Bagoo_CROWN_13_High = 6001004;
	public static final int Bagoo_CROWN_14 = 6001009;
	public static final int Bagoo_Dj_17Jianghuai = 6015001;
	public static final int Bagoo_Dj_18Jianghuai = 6015002;
	public static final int Bagoo_Dj_Accord10 = 6004004;
	/**
	 * Group 6004 runs from 001 to 007. The Accord7 variants are S at 001, D at 002 and A at 003,
	 * the reverse of their declaration order.
	 */
	public static final int Bagoo_Dj_Accord7_A = 6004003;
	public static final int Bagoo_Dj_Accord7_D = 6004002;
	public static final int Bagoo_Dj_Accord7_S = 6004001;
	public static final int Bagoo_Dj_Accord9 = 6004007;
	public static final int Bagoo_Dj_Accord9_CD = 6004006;
	public static final int Bagoo_Dj_Arrizd5_and_7 = 6009002;
	public static final int Bagoo_Dj_BYD_F6 = 6007002;
	public static final int Bagoo_Dj_BYD_M6 = 6007004;
	public static final int Bagoo_Dj_BYD_S6 = 6007001;
	public static final int Bagoo_Dj_Bkty = 6005002;
	public static final int Bagoo_Dj_Carnival_high = 6003001;
	public static final int Bagoo_Dj_Carnival_low = 6003002;
	public static final int Bagoo_Dj_Chery = 6009001;
	public static final int Bagoo_Dj_Forreth = 6003004;
	public static final int Bagoo_Dj_GS4 = 6011001;
	public static final int Bagoo_Dj_HaiMa_M3 = 6012004;
	public static final int Bagoo_Dj_HaiMa_M8 = 6012003;
	public static final int Bagoo_Dj_HaiMa_S5 = 6012002;
	public static final int Bagoo_Dj_HaiMa_S7 = 6012001;
	public static final int Bagoo_Dj_Kia_Sorento = 6006001;
	public static final int Bagoo_Dj_Maverick = 6003003;
	public static final int Bagoo_Dj_Southeast_DX7 = 6016001;
	public static final int Bagoo_Dj_Spirior = 6004005;
	public static final int Bagoo_Dj_TianLai_CDHigh = 6002001;
	public static final int Bagoo_Dj_TianLai_CDHigh_nocd = 6002003;
	public static final int Bagoo_Dj_TianLai_CDLow = 6002002;
	public static final int Bagoo_Dj_TianLai_CDLow_nocd = 6002004;
	public static final int Bagoo_Dj_changAn_cs75 = 6010001;
	public static final int Bagoo_Dj_guanZhi3 = 6008002;
	public static final int Bagoo_Dj_guanZhi5 = 6008001;
	public static final int Bagoo_Foton_G7 = 13002001;
	public static final int Bagoo_Jeep = 13001001;
	public static final int Bagoo_NFCK_Arrizd5 = 16001001;
	public static final int Bagoo_New_Special = 6017001;
	public static final int Bagoo_Pentium_B70 = 6013001;
	public static final int Bagoo_Pentium_B70_Low = 6013002;
	public static final int Bagoo_Tpms = 13003002;

	/**
	 * BaoSJ codes all use leading part 22 with groups 001 to 005. Group 004 holds four codes:
	 * Nissan_TianLai 001, Nissan_TianLai_Duke 002, 03_07Nissan_TianLai 003 and
	 * Nissan_Patrol_L_2016 004.
	 */
	public static final int BaoSJ_03_07Nissan_TianLai = 22004003;
	public static final int BaoSJ_10_Prado = 22005002;
	public static final int BaoSJ_12_CROWN = 22005001;
	public static final int BaoSJ_Accord_8 = 22003001;
	public static final int BaoSJ_Accord_8_High = 22003002;
	public static final int BaoSJ_Ford_Explorer = 22001001;
	public static final int BaoSJ_Freemont = 22002001;
	public static final int BaoSJ_Nissan_Patrol_L_2016 = 22004004;
	public static final int BaoSJ_Nissan_TianLai = 22004001;
	public static final int BaoSJ_Nissan_TianLai_Duke = 22004002;

	/**
	 * CYT codes use leading part 11 (groups 001 and 002). Cml_Ax7 is the only code with leading
	 * part 18.
	 */
	public static final int CYT_Accord7 = 11001001;
	public static final int CYT_BYDG6 = 11002001;
	public static final int Cml_Ax7 = 18001001;

	public static final int DJ_Big_Fighter = 6001006;
	public static final int DJ_Chrysler_300C = 6021001;
	public static final int DJ_Dodge_JCUV = 6019001;
	public static final int DJ_Dodge_JCUV_NoCD = 6019002;
	public static final int DJ_Fiat_OTTIMO = 6024001;
	public static final int DJ_GEELY_GE = 6020001;
	public static final int DJ_Haval_H8 = 6014001;
	public static final int DJ_Highlander = 6001007;
	public static final int DJ_Masarati_Quattroporte = 6022001;
	public static final int DJ_Mercedes_Benz_C = 6023001;
	public static final int DJ_Roewe_EI5 = 6018006;
	public static final int DJ_Roewe_I5_360_Auto = 6018002;
	public static final int DJ_Roewe_I5_360_Manual = 6018004;
	public static final int DJ_Roewe_I5_360_Manual_other = 6018005;
	public static final int DJ_Roewe_I5_Auto = 6018001;
	public static final int DJ_Roewe_I5_Manual = 6018003;
	public static final int DJ_Toyota_Corolla = 6001005;
	public static final int DJ_Winning = 6003005;
	public static final int DWS_Angola = 20001004;
	public static final int DWS_Classic_Hideo_H = 20001002;
	public static final int DWS_Classic_Hideo_L = 20001003;
	/**
	 * Dj_surui is 6007003, between Bagoo_Dj_BYD_F6 (6007002) and Bagoo_Dj_BYD_M6 (6007004) in
	 * group 007. The lowercase j in its name is what places it after the DWS codes in name order.
	 */
	public static final int Dj_surui = 6007003;
	/**
	 * The DongJian codes use leading part 20 and group 003, with indices 001 and 002.
	 */
	public static final int DongJian_Cadillac_ATS = 20003001;
	public static final int DongJian_Cadillac_XTS = 20003002;

	/**
	 * Hechi codes use leading part 10. Group 001 holds Hechi_Ftmq_F350 (001) and Hechi_Ford_14Kuga
	 * (002), and group 002 holds Hechi_Roewe_950_Low.
	 */
	public static final int Hechi_Ford_14Kuga = 10001002;
	public static final int Hechi_Ftmq_F350 = 10001001;
	public static final int Hechi_Roewe_950_Low = 10002001;

	/**
	 * Hiworld codes all use leading part 3, with groups reaching 035 (Hiworld_Key_Fully). 3019006
	 * splits as 3, 019 and 006, so this is the sixth code of group 019. That group runs without a
	 * gap from Hiworld_Captur (001) to Hiworld_12Fiuence (009).
	 */
	public static final int Hiworld_04_07Megana2 = 3019006;
	public static final int Hiworld_11_15_Hacker = 3003009;
	public static final int Hiworld_12Fiuence = 3019009;
	public static final int Hiworld_12_Alice = 3004008;
	public static final int Hiworld_12_GL8 = 3007001;
	public static final int Hiworld_12_LaCrosse = 3007009;
	public static final int Hiworld_14Civic_15CRVH = 3004004;
	public static final int Hiworld_14_GL8 = 3007008;
	public static final int Hiworld_16AEGEA_LOW = 3023007;
	public static final int Hiworld_16DOBLO = 3023008;
	public static final int Hiworld_16FIORINO = 3023006;
	public static final int Hiworld_17X40 = 3018006;
	public static final int Hiworld_17_GS4 = 3023001;
	/**
	 * Group 3013 uses every index from 001 to 019. Hiworld_Haval_H6 is 001, this code is 008, and
	 * Hiworld_Haval_F7_2019 closes the group at 019.
	 */
	public static final int Hiworld_17_Harvard = 3013008;
	public static final int Hiworld_17_Navarra = 3003007;
	public static final int Hiworld_18AEGEA = 3023009;
	public static final int Hiworld_18DUSTER = 3019005;
	public static final int Hiworld_18_CS55 = 3015010;
	public static final int Hiworld_18_Ford_Sharp = 3005006;
	public static final int Hiworld_18_GA4 = 3023004;
	public static final int Hiworld_18_GL6 = 3007005;
	public static final int Hiworld_18_Haval_H6 = 3013010;
	public static final int Hiworld_18_Outlander = 3026001;
	public static final int Hiworld_18_Tuda = 3003008;
	public static final int Hiworld_18_havalCouple = 3013009;
	public static final int Hiworld_19AEGEA = 3023010;
	public static final int Hiworld_19_Auchan_A800 = 3015009;
	public static final int Hiworld_19_COS1 = 3015007;
	public static final int Hiworld_19_COS1_Low = 3015008;
	public static final int Hiworld_19_Fox = 3005005;
	public static final int Hiworld_19_HavalH6_Couple = 3013011;
	public static final int Hiworld_19_HavalH6_Couple_low = 3013012;
	public static final int Hiworld_19_Scorpio = 3003005;
	public static final int Hiworld_19hexa = 3030001;
	public static final int Hiworld_19nexon = 3030002;
	public static final int Hiworld_2017_T90 = 3014007;
	public static final int Hiworld_20_Fengjun7 = 3013013;
	public static final int Hiworld_20_Outlander = 3026002;
	public static final int Hiworld_Accord = 3004002;
	public static final int Hiworld_Accord_7 = 3004014;
	public static final int Hiworld_Accord_9_High = 3004012;
	public static final int Hiworld_Accord_9_MiddleLow = 3004011;
	public static final int Hiworld_Aeolus_AX5 = 3014004;
	public static final int Hiworld_Aeolus_AX7 = 3014002;
	public static final int Hiworld_Aeolus_AX7_High = 3014003;
	public static final int Hiworld_Alsvin_V7 = 3015002;
	public static final int Hiworld_Alsvin_V7_Low = 3015003;
	public static final int Hiworld_Ancino = 3006012;
	public static final int Hiworld_Arize_GxEx = 3012008;
	public static final int Hiworld_Arrizd5 = 3012006;
	public static final int Hiworld_Arrizd7 = 3012007;
	public static final int Hiworld_Audi_A3A4 = 3029001;
	public static final int Hiworld_BJ20 = 3016001;
	public static final int Hiworld_BMW_X1 = 3028001;
	public static final int Hiworld_BYD = 3027001;
	public static final int Hiworld_Baic_M50F = 3016005;
	public static final int Hiworld_Baic_Saab = 3016002;
	public static final int Hiworld_Benz_19Sprinter = 3010004;
	public static final int Hiworld_Benz_B200 = 3010001;
	public static final int Hiworld_Besturn_B50 = 3018001;
	public static final int Hiworld_Besturn_B70 = 3018007;
	public static final int Hiworld_Besturn_X80 = 3018002;
	public static final int Hiworld_Brilliance_V3 = 3025001;
	public static final int Hiworld_Buick_19_Excelle = 3007011;
	public static final int Hiworld_Buick_21_Hideo = 3007012;
	public static final int Hiworld_CLIO4_Low = 3019004;
	public static final int Hiworld_CX70 = 3015004;
	public static final int Hiworld_Camry_18 = 3002005;
	public static final int Hiworld_Captur = 3019001;
	public static final int Hiworld_ChangAn_CS35_Plus_2019 = 3015013;
	public static final int Hiworld_ChangAn_OSHAN_X7_H = 3015012;
	public static final int Hiworld_ChangAn_OSHAN_X7_M = 3015011;
	public static final int Hiworld_ChangAn_YD = 3015006;
	public static final int Hiworld_Changan_Auchan = 3015001;
	public static final int Hiworld_Changan_X70a = 3015005;
	public static final int Hiworld_Chase_T60 = 3017013;
	public static final int Hiworld_Chery_Tiggo3x = 3012002;
	public static final int Hiworld_Chery_Tiggo7_5x = 3012004;
	public static final int Hiworld_Chery_Tiggo7_MUTE = 3012005;
	public static final int Hiworld_Compass_15 = 3009003;
	public static final int Hiworld_Compass_17 = 3009002;
	public static final int Hiworld_Crown = 3002006;
	public static final int Hiworld_Crown_High = 3002007;
	public static final int Hiworld_Crown_HostRadio = 3002008;
	public static final int Hiworld_DF_FG = 3014001;
	public static final int Hiworld_DF_FG_S560 = 3014005;
	public static final int Hiworld_DasAuto = 3001002;
	public static final int Hiworld_Dast = 3019003;
	public static final int Hiworld_Enclave = 3007006;
	public static final int Hiworld_Encore = 3007004;
	public static final int Hiworld_Family = 3020001;
	public static final int Hiworld_Fiat = 3023005;
	/**
	 * The Hiworld_Fiat_ codes fill group 032 from 001 to 009, with Hiworld_Jeep_Fiat_500X at 008.
	 * Similar-looking names sit in other groups, such as Hiworld_16DOBLO at 3023008 against
	 * Hiworld_Fiat_16_Doblo at 3032002, so they are separate codes.
	 */
	public static final int Hiworld_Fiat_09_Linea_FT05 = 3032009;
	public static final int Hiworld_Fiat_13_500L = 3032006;
	public static final int Hiworld_Fiat_16_Aegea = 3032003;
	public static final int Hiworld_Fiat_16_Doblo = 3032002;
	public static final int Hiworld_Fiat_16_Fiorino = 3032001;
	public static final int Hiworld_Fiat_18_Aegea = 3032004;
	public static final int Hiworld_Fiat_19_500L = 3032007;
	public static final int Hiworld_Fiat_19_Aegea = 3032005;
	public static final int Hiworld_Fiat_Viaggio = 3023002;
	public static final int Hiworld_Fiesta = 3005004;
	public static final int Hiworld_Focus = 3005003;
	public static final int Hiworld_Ford_13_Kuga = 3005010;
	public static final int Hiworld_Ford_EVEREST = 3005007;
	public static final int Hiworld_Ford_EVEREST_Low = 3005008;
	public static final int Hiworld_Ford_Ranger = 3005009;
	public static final int Hiworld_GE_ALL = 3007002;
	public static final int Hiworld_GL8 = 3007003;
	public static final int Hiworld_GS3 = 3023003;
	public static final int Hiworld_Gallop_B50 = 3018003;
	public static final int Hiworld_Gallop_X80 = 3018004;
	public static final int Hiworld_Gallop_X80_H = 3018005;
	public static final int Hiworld_Geely_Vision = 3024001;
	public static final int Hiworld_Golf7 = 3001003;
	public static final int Hiworld_HY_Elantra = 3006007;
	public static final int Hiworld_HY_Ix35 = 3006001;
	public static final int Hiworld_HY_Ix45 = 3006002;
	public static final int Hiworld_HY_K5 = 3006008;
	public static final int Hiworld_HY_Kx5 = 3006009;
	public static final int Hiworld_HY_Mistra = 3006005;
	public static final int Hiworld_HY_Sonata8 = 3006003;
	public static final int Hiworld_HY_Sonata9 = 3006004;
	public static final int Hiworld_HY_Sonata9_L_2018 = 3006015;
	public static final int Hiworld_HY_Sonata9_M_2018 = 3006014;
	public static final int Hiworld_HY_Tucson = 3006006;
	public static final int Hiworld_Haima_V70 = 3020002;
	public static final int Hiworld_Haval_F7_2019 = 3013019;
	public static final int Hiworld_Haval_H1 = 3013005;
	public static final int Hiworld_Haval_H2 = 3013003;
	public static final int Hiworld_Haval_H2S = 3013006;
	public static final int Hiworld_Haval_H2S_High = 3013007;
	public static final int Hiworld_Haval_H2_Fully = 3013014;
	public static final int Hiworld_Haval_H2_High = 3013004;
	public static final int Hiworld_Haval_H2s_Fully = 3013015;
	public static final int Hiworld_Haval_H4 = 3013016;
	public static final int Hiworld_Haval_H6 = 3013001;
	public static final int Hiworld_Haval_H6Coupe = 3013002;
	public static final int Hiworld_Haval_H6_Coupe_2015_Fully = 3013017;
	public static final int Hiworld_Haval_H6_Coupe_2018_Fully = 3013018;
	/**
	 * Group 3004 uses every index from 001 (Hiworld_Honda_Vezel) to 014 (Hiworld_Accord_7). This
	 * code is 009.
	 */
	public static final int Hiworld_HondaAccord_10 = 3004009;
	public static final int Hiworld_Honda_18_Odyssey = 3004013;
	public static final int Hiworld_Honda_Alison_19 = 3004010;
	public static final int Hiworld_Honda_CRV = 3004003;
	public static final int Hiworld_Honda_CRV_17 = 3004005;
	public static final int Hiworld_Honda_Civic_16 = 3004006;
	public static final int Hiworld_Honda_Vezel = 3004001;
	public static final int Hiworld_Jeep_Fiat_500X = 3032008;
	public static final int Hiworld_Jeep_Zyg = 3009004;
	public static final int Hiworld_Jeep_Zyx = 3009001;
	public static final int Hiworld_Jietu_X70 = 3012009;
	public static final int Hiworld_Jietu_X70m = 3012010;
	public static final int Hiworld_KX7 = 3006010;
	public static final int Hiworld_Kadjar = 3019002;
	public static final int Hiworld_Kawed_K150 = 3031001;
	/**
	 * At 3035001 this code opens group 035, the highest Hiworld group.
	 */
	public static final int Hiworld_Key_Fully = 3035001;
	public static final int Hiworld_Lexus_LX470_H = 3002010;
	public static final int Hiworld_Lincoln_MKC = 3034002;
	public static final int Hiworld_Lincoln_MKZ = 3034001;
	public static final int Hiworld_Lincoln_NAUTILUS = 3034003;
	public static final int Hiworld_MG_6 = 3017012;
	public static final int Hiworld_Magic_S6 = 3016004;
	public static final int Hiworld_Magic_speedS3L = 3016006;
	public static final int Hiworld_Mahindra_Scorpio_S11 = 3033001;
	public static final int Hiworld_Malibu_XL = 3007007;
	public static final int Hiworld_Mazda6_Rui_Wing = 3011009;
	public static final int Hiworld_Mazda_20_Axela = 3011012;
	public static final int Hiworld_Mazda_3 = 3011003;
	public static final int Hiworld_Mazda_5 = 3011004;
	public static final int Hiworld_Mazda_7 = 3011005;
	public static final int Hiworld_Mazda_8 = 3011006;
	public static final int Hiworld_Mazda_Angkorra = 3011008;
	public static final int Hiworld_Mazda_BT50 = 3011011;
	public static final int Hiworld_Mazda_CX_5 = 3011001;
	public static final int Hiworld_Mazda_CX_7 = 3011002;
	public static final int Hiworld_Mazda_CX_7_low = 3011007;
	public static final int Hiworld_Mazda_CX_9 = 3011010;
	public static final int Hiworld_Megana3 = 3019007;
	public static final int Hiworld_Megana4 = 3019008;
	public static final int Hiworld_Mercedes_Benz_Metris = 3010002;
	public static final int Hiworld_MgGs = 3017002;
	public static final int Hiworld_Mgzs = 3017004;
	public static final int Hiworld_Mixed_Passat = 3001004;
	public static final int Hiworld_New_Mondeo = 3005002;
	public static final int Hiworld_Nissan = 3003002;
	public static final int Hiworld_Nissan_08_Teana = 3003010;
	public static final int Hiworld_Nissan_08_Teana_NoCD = 3003012;
	public static final int Hiworld_Nissan_08_Teana_RightRudder = 3003011;
	public static final int Hiworld_Nissan_17Qijun = 3003004;
	public static final int Hiworld_Nissan_Cima = 3003001;
	public static final int Hiworld_Nissan_Cima_360 = 3003006;
	public static final int Hiworld_Old_Mondeo_High = 3005001;
	public static final int Hiworld_Opel_Corsa = 3007010;
	public static final int Hiworld_Opel_Fully = 3007013;
	/**
	 * Group 3008 uses every index from 001, this code, to 014 (Hiworld_Peugeot_2008).
	 */
	public static final int Hiworld_Peugeot = 3008001;
	public static final int Hiworld_Peugeot_10_408 = 3008006;
	public static final int Hiworld_Peugeot_12_308 = 3008005;
	public static final int Hiworld_Peugeot_13_C5 = 3008004;
	public static final int Hiworld_Peugeot_17_4008 = 3008013;
	public static final int Hiworld_Peugeot_2008 = 3008014;
	public static final int Hiworld_Peugeot_3008 = 3008009;
	public static final int Hiworld_Peugeot_301 = 3008011;
	public static final int Hiworld_Peugeot_508 = 3008007;
	public static final int Hiworld_Peugeot_508_High = 3008008;
	public static final int Hiworld_Peugeot_C3_XR = 3008012;
	public static final int Hiworld_Peugeot_C4l = 3008003;
	public static final int Hiworld_Peugeot_DS5 = 3008010;
	public static final int Hiworld_Peugeot_Sj = 3008002;
	public static final int Hiworld_Refine_S5 = 3022001;
	public static final int Hiworld_Reiz_2008_CD = 3002009;
	public static final int Hiworld_Roewe_I6_2020 = 3017016;
	public static final int Hiworld_Roewe_RX5 = 3017001;
	public static final int Hiworld_Rui_Qi6 = 3014009;
	public static final int Hiworld_SORENTO = 3006011;
	public static final int Hiworld_SUV_X5 = 3014006;
	public static final int Hiworld_Saab_X35 = 3016003;
	public static final int Hiworld_Sportage = 3006013;
	public static final int Hiworld_Tiggo_3 = 3012001;
	public static final int Hiworld_Tiggo_5 = 3012003;
	public static final int Hiworld_Toureg = 3001001;
	public static final int Hiworld_Toyota_Camry = 3002003;
	public static final int Hiworld_Toyota_Prado = 3002002;
	public static final int Hiworld_Toyota_RAV4 = 3002001;
	public static final int Hiworld_Tule = 3003003;
	public static final int Hiworld_Venucia_M50V = 3014008;
	public static final int Hiworld_Viano_Old_B200 = 3010003;
	public static final int Hiworld_Zotye_X5 = 3021001;
	public static final int Hiworld_baojun = 3017003;
	public static final int Hiworld_jac_rf_ieve6 = 3022002;
	public static final int Hiworld_laoaodesai_07 = 3004007;
	public static final int Hiworld_overbearing_18 = 3002004;
	/**
	 * The qjr codes share group 3017 with the other Hiworld MG and Roewe codes, whose indices run
	 * from 001 to 016 without a gap. Names with and without qjr are different codes, such as
	 * Hiworld_qjr_MG_6 at 006 and Hiworld_MG_6 at 012.
	 */
	public static final int Hiworld_qjr_15MG_Rui_Teng = 3017007;
	public static final int Hiworld_qjr_17MG_Rui_Teng = 3017008;
	public static final int Hiworld_qjr_MG_6 = 3017006;
	public static final int Hiworld_qjr_MG_ZS = 3017009;
	public static final int Hiworld_qjr_Roewe_360 = 3017010;
	public static final int Hiworld_qjr_Roewe_550 = 3017011;
	public static final int Hiworld_qjr_Roewe_I5 = 3017014;
	public static final int Hiworld_qjr_Roewe_I5_After_360 = 3017015;
	public static final int Hiworld_qjr_Roewe_RX5 = 3017005;

	/**
	 * OD codes all use leading part 7, with groups reaching 038, where this code and
	 * OD_11_17_Toureg are indices 001 and 002.
	 */
	public static final int OD_03_10_Toureg = 7038001;
	/**
	 * 7028002 splits as 7, 028 and 002. This is the second code of group 028, after
	 * OD_Porsche_Cayenne at 7028001.
	 */
	public static final int OD_09Porsche_Cayenne = 7028002;
	public static final int OD_11_17_Toureg = 7038002;
	public static final int OD_12_17_Chevrolet_Capaci = 7032001;
	public static final int OD_13_Crown = 7026001;
	public static final int OD_14_20_BWM_MINI = 7014004;
	public static final int OD_14_Crown = 7026002;
	public static final int OD_15_18_ZhiDou_D2 = 7034001;
	public static final int OD_15_X35 = 7002003;
	public static final int OD_16_X35 = 7002004;
	public static final int OD_17_Haval_H9 = 7003001;
	public static final int OD_17_X35 = 7002005;
	public static final int OD_18_Alsvin_H = 7007004;
	public static final int OD_18_Alsvin_L = 7007003;
	public static final int OD_18_China_V6 = 7031001;
	public static final int OD_18_X35 = 7002006;
	public static final int OD_20Auchan_X7 = 7007002;
	public static final int OD_20_WeiChai_U70 = 7035001;
	public static final int OD_21_Ford_Transit = 7037001;
	public static final int OD_21_Geely_Maple_V80 = 7018003;
	public static final int OD_Audi_A3A4A6S3S4TT = 7020001;
	public static final int OD_Audi_Q3 = 7020002;
	public static final int OD_Audi_Q5_A4L_H = 7020004;
	public static final int OD_Audi_Q5_A4L_ML = 7020003;
	/**
	 * Group 7014 runs from 001 to 004. OD_BWM_3 is 001, the two Nbt_Evo codes are 002 and 003, and
	 * OD_14_20_BWM_MINI is 004.
	 */
	public static final int OD_BWM_3 = 7014001;
	public static final int OD_BWM_Nbt_Evo = 7014002;
	public static final int OD_BWM_Nbt_Evo_Rear = 7014003;
	public static final int OD_BYD_All = 7013001;
	public static final int OD_Beiqi_BJ40 = 7002009;
	public static final int OD_Beiqi_Eseries = 7002008;
	public static final int OD_Beiqi_Magic_Speed = 7002001;
	public static final int OD_Beiqi_Magic_Speed_High = 7002002;
	public static final int OD_Brilliance_SW_X7 = 7036001;
	public static final int OD_CX_60 = 7027002;
	public static final int OD_CX_90 = 7027001;
	public static final int OD_ChangAn_YD_DT = 7007001;
	public static final int OD_Chase_G10 = 7004001;
	public static final int OD_Chase_G50 = 7004002;
	public static final int OD_Cheetah_CS9_Auto = 7019002;
	public static final int OD_Cheetah_CS9_Manual = 7019003;
	public static final int OD_ChuanqiGM8 = 7019001;
	public static final int OD_DN_A5 = 7025001;
	public static final int OD_DN_DX7 = 7025002;
	public static final int OD_DN_V5 = 7025003;
	public static final int OD_DongFeng_17_20_T60 = 7006005;
	public static final int OD_DongFeng_AX7 = 7006002;
	public static final int OD_DongFeng_JYX5 = 7006003;
	public static final int OD_DongFeng_JYX5_High = 7006004;
	public static final int OD_Geely_Bury_2018 = 7018002;
	public static final int OD_Gillibury = 7018001;
	public static final int OD_HZ_Nezha = 7029001;
	public static final int OD_HantengX5 = 7008001;
	public static final int OD_Haval_H3 = 7003002;
	public static final int OD_Honda_XRV_VELZEL = 7021001;
	public static final int OD_HongQi_H7 = 7033001;
	public static final int OD_Hummer_H2 = 7030001;
	public static final int OD_JAC_17_20S7 = 7001002;
	public static final int OD_JAC_R3 = 7001001;
	public static final int OD_JAC_U70 = 7001003;
	public static final int OD_JEEP_Compass = 7022001;
	public static final int OD_Landwind_Happy = 7010001;
	public static final int OD_Landwind_X7 = 7010002;
	public static final int OD_Lexus_RX270 = 7026003;
	public static final int OD_Magic_speed_S3L = 7002007;
	public static final int OD_Mercedes_Benz_Fully_compatible = 7005002;
	public static final int OD_Mercedes_Benz_Smart = 7005001;
	public static final int OD_Mitsubishi_Pajero = 7011001;
	public static final int OD_Mitsubishi_YiGe = 7011002;
	public static final int OD_Mu_Y_X = 7023001;
	public static final int OD_Na_Zhijie = 7017001;
	public static final int OD_Nissan_LianLai = 7015004;
	public static final int OD_Nissan_Quest = 7015002;
	public static final int OD_Nissan_Sylphy = 7015005;
	public static final int OD_Nissan_Touro = 7015003;
	public static final int OD_Nissan_Yuxuan = 7015001;
	public static final int OD_Opel = 7016001;
	public static final int OD_Porsche_Cayenne = 7028001;
	public static final int OD_Scenery_Compatible = 7006001;
	public static final int OD_TUNLAND = 7024001;
	public static final int OD_Yellow_sea_N2 = 7009001;
	public static final int OD_Zotye_E200 = 7012002;
	public static final int OD_Zotye_T500 = 7012001;

	/**
	 * Rsw codes all use leading part 8. The four BYD codes fill group 001 from 001 to 004, and the
	 * three Pentium codes fill group 004 from 001 to 003.
	 */
	public static final int Rsw_07_11PentiumB70 = 8004001;
	public static final int Rsw_08_12PentiumB50 = 8004002;
	public static final int Rsw_13PentiumB50 = 8004003;
	public static final int Rsw_Axa_BYD = 8001002;
	public static final int Rsw_BYD_F6 = 8001004;
	public static final int Rsw_BYD_S6 = 8001001;
	public static final int Rsw_BYD_Series = 8001003;
	public static final int Rsw_Honda_Accord = 8003001;
	public static final int Rsw_Mazda_6 = 8002001;
	public static final int Rsw_Volkswagen = 8005001;

	/**
	 * 20008001 splits as 20, 008 and 001. This code therefore belongs to the leading-part-20 set
	 * described at AirConditioningControl.
	 */
	public static final int Truck360Project = 20008001;

	/**
	 * Xinpu and Xp codes share leading part 2 and one group numbering, covering groups 001 to 019.
	 * For example, Xinpu_Ford_Series (2005002) sits between Xp_Focus (2005001) and Xp_19_Fox
	 * (2005003).
	 */
	public static final int Xinpu_FYT = 2016001;
	public static final int Xinpu_FYT_AEGEA = 2016002;
	public static final int Xinpu_Fiat_Doblo = 2016003;
	public static final int Xinpu_Ford_Series = 2005002;
	public static final int Xinpu_Peugeot_Series = 2017001;
	public static final int Xp_13_Gmc = 2015001;
	public static final int Xp_15_Excelle_GT = 2007005;
	public static final int Xp_16_MalibuXL_L = 2007002;
	public static final int Xp_19_Fox = 2005003;
	public static final int Xp_Audi_A3 = 2019001;
	public static final int Xp_Benz_B200 = 2009001;
	public static final int Xp_Benz_VITO = 2009002;
	public static final int Xp_Chery_tiger = 2014001;
	public static final int Xp_Chevrolet_Spark = 2015002;
	public static final int Xp_DasAuto = 2001001;
	public static final int Xp_DasAuto_MQB = 2001002;
	public static final int Xp_ENCORE_H = 2007003;
	public static final int Xp_ENCORE_L = 2007004;
	public static final int Xp_Enclave = 2007001;
	public static final int Xp_Focus = 2005001;
	public static final int Xp_HY = 2006001;
	public static final int Xp_Honda_series = 2004001;
	public static final int Xp_Jeep_Cherokee = 2008003;
	public static final int Xp_Jeep_Znz = 2008004;
	public static final int Xp_Jeep_Zyx = 2008002;
	public static final int Xp_Mazda_3 = 2010001;
	public static final int Xp_Mazda_3_thirdly = 2010002;
	public static final int Xp_Mazda_6 = 2010004;
	public static final int Xp_Mazda_BT_50 = 2010005;
	public static final int Xp_Mazda_cx_7 = 2010003;
	public static final int Xp_Megana3 = 2013002;
	public static final int Xp_Nissan_QiJun = 2003003;
	public static final int Xp_Opel = 2012001;
	public static final int Xp_Pajero = 2011001;
	public static final int Xp_Peugeot_206 = 2017002;
	public static final int Xp_Renault_Dacia = 2013001;
	/**
	 * Group 011 on this side reaches index 004, while the BAOGOOD codes of that group stop at 003.
	 * This code is therefore an Xp code with no BAOGOOD partner under the 19000000 offset.
	 */
	public static final int Xp_SanLing_L200 = 2011004;
	public static final int Xp_Sanling_17_Oulaide = 2011002;
	public static final int Xp_Sanling_MTSS = 2011003;
	public static final int Xp_Subaru = 2018001;
	public static final int Xp_Subaru_New = 2018002;
	public static final int Xp_Teana = 2003001;
	public static final int Xp_Teana_cd = 2003002;
	public static final int Xp_Toyota = 2002001;
	/**
	 * The last declaration, 2008001, opens group 008, which runs to Xp_Jeep_Znz at 004. Its
	 * BAOGOOD partner, BAOGOOD_Wrangler, is 21008001.
	 */
	public static final int Xp_Wrangler = 2008001;
}
