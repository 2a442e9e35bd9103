-- Esquema MariaDB del punto de venta: tablas, vistas y procedimientos que usa el servicio.
-- Las vistas del sistema original (vwPlu, vwTbt, vwTbc, vwPos, vwPep, vwIva) son aquí tablas
-- simples; vwEmp es una vista sobre PdvEmp.
-- PdvCta_Fec, PdvCdx_Fec y PdvPag_Fec guardan el texto 'yyyyMMdd HH:mm:ss' que escribe
-- TimeDateUtils.getTodayDate(), por eso son VARCHAR.

DROP VIEW IF EXISTS vwEmp;
DROP TABLE IF EXISTS PdvPrm, PdvVersion, PdvEmpresa, PdvEmp, PdvEmpDevice, PdvTpo, PdvMca, PdvRes,
    PdvCta, PdvCdx, PdvCtaTab, PdvCdxTab, PdvCtaTabX, PdvImpTab, PdvPag, PdvFol,
    vwPlu, vwTbt, vwTbc, vwPos, vwPep, vwIva;
DROP PROCEDURE IF EXISTS sp_folioCta;
DROP PROCEDURE IF EXISTS sp_folioCmd;

CREATE TABLE PdvPrm (
    PdvPrm_Cve     INT NOT NULL PRIMARY KEY,
    PdvPrm_Tca     DOUBLE NOT NULL,
    PdvPrm_VecPdv  VARCHAR(200),
    PdvPrm_Version VARCHAR(20)
);

CREATE TABLE PdvVersion (
    PdvVersion_Vector VARCHAR(200) NOT NULL PRIMARY KEY
);

CREATE TABLE PdvEmpresa (
    PdvEmpresa_Cve VARCHAR(10) NOT NULL PRIMARY KEY,
    PdvEmpresa_Nom VARCHAR(100),
    PdvEmpresa_Dom VARCHAR(100),
    PdvEmpresa_Col VARCHAR(60),
    PdvEmpresa_Cd  VARCHAR(60),
    PdvEmpresa_Rfc VARCHAR(15)
);

CREATE TABLE PdvEmp (
    PdvEmp_Cve       VARCHAR(10) NOT NULL PRIMARY KEY,
    PdvEmp_NomL      VARCHAR(60),
    PdvEmp_NomC      VARCHAR(20),
    PdvEmp_Sta       VARCHAR(1) NOT NULL DEFAULT '0',
    PdvEmp_Aut       VARCHAR(1),
    PdvEmp_Vec       VARCHAR(100),
    PdvEmp_Psw       VARCHAR(20),
    PdvEmp_UltCta    VARCHAR(10),
    PdvEmp_Turno     VARCHAR(1) NOT NULL DEFAULT '0',
    PdvEmp_Email     VARCHAR(60),
    PdvEmp_MaxEfe    VARCHAR(10),
    PdvEmp_EfeCaj    VARCHAR(10),
    PdvEmp_VecEmpPos VARCHAR(100),
    PdvEmp_MaxCta    VARCHAR(5),
    PdvEmp_DeviceId  VARCHAR(200)
);

CREATE VIEW vwEmp AS
SELECT PdvEmp_Cve AS aCve, PdvEmp_NomL AS aNomL, PdvEmp_NomC AS aNomC, PdvEmp_Aut AS aAut,
       PdvEmp_Psw AS aPsw, PdvEmp_Email AS aEmail, PdvEmp_Sta AS aSta, PdvEmp_Turno AS aTur,
       PdvEmp_Vec AS aVec, PdvEmp_VecEmpPos AS aVecEmpPos, PdvEmp_MaxCta AS aMaxCta,
       PdvEmp_DeviceId AS aDeviceId
FROM PdvEmp;

CREATE TABLE PdvEmpDevice (
    PdvEmpDevice_Id       INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    PdvEmp_Id             VARCHAR(10) NOT NULL,
    PdvEmpDevice_DeviceId VARCHAR(200) NOT NULL
);

CREATE TABLE PdvTpo (
    PdvTpo_Cve INT NOT NULL PRIMARY KEY,
    PdvTpo_Des VARCHAR(40),
    PdvTpo_Tab INT,
    PdvTpo_Img VARCHAR(100),
    PdvTpo_Let INT,
    PdvTpo_Imp VARCHAR(1),
    PdvTpo_Nva VARCHAR(1)
);

CREATE TABLE PdvMca (
    PdvMca_Cve INT NOT NULL PRIMARY KEY,
    PdvMca_Des VARCHAR(60)
);

CREATE TABLE PdvRes (
    PdvRes_Cve VARCHAR(10) NOT NULL PRIMARY KEY,
    PdvRes_Num VARCHAR(10),
    PdvRes_Hor VARCHAR(10)
);

CREATE TABLE PdvCta (
    PdvCta_Con      INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    PdvCta_Hor      VARCHAR(5),
    PdvCta_Fec      VARCHAR(20),
    PdvCta_Pos      VARCHAR(5),
    PdvCta_Cta      VARCHAR(10),
    PdvCta_Per      INT,
    PdvCta_Not      INT,
    PdvCta_Abr      VARCHAR(10),
    PdvCta_Cla      VARCHAR(1),
    PdvCta_Cli      VARCHAR(10),
    PdvCta_Sub      DECIMAL(18,2),
    PdvCta_Iva      DECIMAL(18,4),
    PdvCta_Cre      DECIMAL(18,2),
    PdvCta_Cam      DECIMAL(18,2),
    PdvCta_Caj      VARCHAR(10),
    PdvCta_Fol      INT,
    PdvCta_Loc      VARCHAR(5),
    PdvCta_Hrc      VARCHAR(5),
    PdvCta_Sta      VARCHAR(1),
    PdvCta_Env      INT,
    PdvCta_NomCta   VARCHAR(40),
    PdvCta_NumImp   INT,
    PdvCta_TipVxt   VARCHAR(1),
    PdvCta_StaAbi   VARCHAR(1),
    PdvCta_Pro      VARCHAR(1),
    PdvCta_91       DECIMAL(18,2),
    PdvCta_92       DECIMAL(18,2),
    PdvCta_93       DECIMAL(18,2),
    PdvCta_94       DECIMAL(18,2),
    PdvCta_95       DECIMAL(18,2),
    PdvCta_96       DECIMAL(18,2),
    PdvCta_97       DECIMAL(18,2),
    PdvCta_98       DECIMAL(18,2),
    PdvCta_99       DECIMAL(18,2),
    PdvCta_FolTxt   VARCHAR(20),
    PdvCta_Dia      INT,
    PdvCta_Tip      INT,
    PdvCta_Hom      INT,
    PdvCta_Fwd      VARCHAR(1),
    PdvCta_Nota     VARCHAR(10),
    PdvCta_StaEsEfe VARCHAR(1),
    PdvCta_NumPro   VARCHAR(10),
    PdvCta_SubCalc  DECIMAL(19,2),
    PdvCta_IvaCalc  DECIMAL(19,2),
    PdvCta_StaWeb   INT,
    PdvCta_DscCalc  DECIMAL(19,2),
    PdvCta_IepsCalc DECIMAL(19,2)
);

CREATE TABLE PdvCdx (
    PdvCdx_Cve      INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    PdvCdx_Ptr      INT,
    PdvCdx_Hor      VARCHAR(5),
    PdvCdx_Fec      VARCHAR(20),
    PdvCdx_Pos      VARCHAR(5),
    PdvCdx_Cta      VARCHAR(10),
    PdvCdx_Not      INT,
    PdvCdx_StaEnv   VARCHAR(1),
    PdvCdx_Can      DECIMAL(18,4),
    PdvCdx_Uni      DECIMAL(18,2),
    PdvCdx_Sub      DECIMAL(18,2),
    PdvCdx_Vod      VARCHAR(1),
    PdvCdx_GteCanc  VARCHAR(10),
    PdvCdx_HorCanc  VARCHAR(5),
    PdvCdx_Plu      VARCHAR(10),
    PdvCdx_Iva      DECIMAL(18,4),
    PdvCdx_Abr      VARCHAR(10),
    PdvCdx_Ord      VARCHAR(10),
    PdvCdx_Loc      VARCHAR(5),
    PdvCdx_Mca      VARCHAR(10),
    PdvCdx_Reo      VARCHAR(1),
    PdvCdx_NomL     VARCHAR(100),
    PdvCdx_NomC     VARCHAR(40),
    PdvCdx_VodImp   VARCHAR(1),
    PdvCdx_StaAbi   VARCHAR(1),
    PdvCdx_Fwd      VARCHAR(10),
    PdvCdx_Sku      VARCHAR(20),
    PdvCdx_NumVen   VARCHAR(10),
    PdvCdx_Bono     VARCHAR(1),
    PdvCdx_StaCort  VARCHAR(1),
    PdvCdx_TabIva   VARCHAR(5),
    PdvCdx_SubCalc  DECIMAL(19,2),
    PdvCdx_IvaCalc  DECIMAL(19,2),
    PdvCdx_DscCalc  DECIMAL(19,2),
    PdvCdx_IepsCalc DECIMAL(19,2)
);

CREATE TABLE PdvCtaTab (
    PdvCtaTab_Cve INT NOT NULL PRIMARY KEY,
    PdvCtaTab_Cta VARCHAR(10),
    PdvCtaTab_Emp VARCHAR(10),
    PdvCtaTab_Per INT NOT NULL DEFAULT 0,
    PdvCtaTab_Not INT NOT NULL DEFAULT 0,
    PdvCtaTab_Pos VARCHAR(5),
    PdvCtaTab_Tip INT NOT NULL DEFAULT 0,
    PdvCtaTab_Sta VARCHAR(1),
    PdvCtaTab_Cli VARCHAR(10),
    PdvCtaTab_Vta INT
);

CREATE TABLE PdvCdxTab (
    PdvCdxTab_Con  INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    PdvCdxTab_Cve  INT,
    PdvCdxTab_Plu  VARCHAR(10),
    PdvCdxTab_Can  INT NOT NULL DEFAULT 0,
    PdvCdxTab_NomL VARCHAR(100),
    PdvCdxTab_Vod  VARCHAR(1),
    PdvCdxTab_Not  INT NOT NULL DEFAULT 0
);

CREATE TABLE PdvCtaTabX (
    PdvCtaTabX_PtrTab INT NOT NULL PRIMARY KEY,
    PdvCtaTabX_PtrCta INT,
    PdvCtaTabX_NumImp INT,
    PdvCtaTabX_NumEnv INT
);

CREATE TABLE PdvImpTab (
    PdvImpTab_Ptr INT NOT NULL,
    PdvImpTab_Pos VARCHAR(5),
    PdvImpTab_Emp VARCHAR(10),
    PdvImpTab_Sta VARCHAR(1) NOT NULL,
    PdvImpTab_Not VARCHAR(10),
    PRIMARY KEY (PdvImpTab_Ptr, PdvImpTab_Sta)
);

CREATE TABLE PdvPag (
    PdvPag_Con    INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    PdvPag_Ptr    INT,
    PdvPag_Hor    VARCHAR(5),
    PdvPag_Fec    VARCHAR(20),
    PdvPag_Pos    VARCHAR(5),
    PdvPag_Cta    VARCHAR(10),
    PdvPag_Not    INT,
    PdvPag_StaEnv VARCHAR(1),
    PdvPag_Abr    VARCHAR(10),
    PdvPag_Ord    VARCHAR(10),
    PdvPag_Loc    VARCHAR(5),
    PdvPag_Plu    VARCHAR(10),
    PdvPag_NomL   VARCHAR(100),
    PdvPag_NomC   VARCHAR(40),
    PdvPag_Imp    DOUBLE,
    PdvPag_Pro    DOUBLE,
    PdvPag_Tca    DOUBLE,
    PdvPag_Nota   INT,
    PdvPag_Ext    VARCHAR(20)
);

-- Contadores de sp_folioCta (número de cuenta automático) y sp_folioCmd (comanda de tableta).
CREATE TABLE PdvFol (
    PdvFol_Cta INT NOT NULL,
    PdvFol_Cmd INT NOT NULL
);
INSERT INTO PdvFol VALUES (0, 0);

CREATE TABLE vwPlu (
    aCve    VARCHAR(10) NOT NULL PRIMARY KEY,
    aNomL   VARCHAR(100),
    aNomC   VARCHAR(40),
    aPre1   DOUBLE NOT NULL DEFAULT 0,
    aPre2   DOUBLE NOT NULL DEFAULT 0,
    aPre3   DOUBLE NOT NULL DEFAULT 0,
    aPre4   DOUBLE NOT NULL DEFAULT 0,
    aPre5   DOUBLE NOT NULL DEFAULT 0,
    aPre6   DOUBLE NOT NULL DEFAULT 0,
    aPre7   DOUBLE NOT NULL DEFAULT 0,
    aPre8   DOUBLE NOT NULL DEFAULT 0,
    aPre9   DOUBLE NOT NULL DEFAULT 0,
    aTabIva VARCHAR(5),
    aTab    VARCHAR(10),
    aVec    VARCHAR(100),
    aMod    VARCHAR(1),
    aCan    VARCHAR(10),
    aTxtPlu VARCHAR(100),
    aInv    INT NOT NULL DEFAULT 0
);

CREATE TABLE vwTbt (
    aCve VARCHAR(10) NOT NULL PRIMARY KEY,
    aDes VARCHAR(40),
    aExh VARCHAR(100),
    aCua VARCHAR(100)
);

-- aBtn es numérico y se lee como texto de tres dígitos ('007'): ordena 10 después de 9 y
-- TableroCuadroWrapper calcula la fila con los dígitos a partir del tercero.
CREATE TABLE vwTbc (
    aCve    VARCHAR(20) NOT NULL PRIMARY KEY,
    aTab    VARCHAR(10),
    aBtn    SMALLINT(3) UNSIGNED ZEROFILL,
    aPlu    VARCHAR(10),
    aTxt    VARCHAR(40),
    aImg    VARCHAR(200),
    aNomL   VARCHAR(100),
    aNomC   VARCHAR(40),
    aNegBla INT NOT NULL DEFAULT 0,
    aNorNeg INT NOT NULL DEFAULT 0,
    aTamLet INT NOT NULL DEFAULT 0
);

CREATE TABLE vwPos (
    aCve    VARCHAR(5) NOT NULL PRIMARY KEY,
    aDes    VARCHAR(40),
    aSta    INT NOT NULL DEFAULT 0,
    aTabIni VARCHAR(10),
    aDesTab VARCHAR(40),
    aVec    VARCHAR(100),
    aLoc    INT NOT NULL DEFAULT 0,
    aDesLoc VARCHAR(40),
    aNomCom VARCHAR(60),
    aTabPag VARCHAR(10),
    aUrl    VARCHAR(200),
    aIp     VARCHAR(40),
    aTpo    INT
);

CREATE TABLE vwPep (
    aCve VARCHAR(10) NOT NULL PRIMARY KEY,
    aPos VARCHAR(5),
    aDia INT NOT NULL,
    aNum INT NOT NULL,
    aHr1 VARCHAR(5),
    aHr2 VARCHAR(5),
    aTab INT NOT NULL
);

CREATE TABLE vwIva (
    aCve VARCHAR(5) NOT NULL PRIMARY KEY,
    aPor INT NOT NULL
);

DELIMITER //
CREATE PROCEDURE sp_folioCta()
BEGIN
    UPDATE PdvFol SET PdvFol_Cta = PdvFol_Cta + 1;
    SELECT PdvFol_Cta AS folio FROM PdvFol;
END //

CREATE PROCEDURE sp_folioCmd()
BEGIN
    UPDATE PdvFol SET PdvFol_Cmd = PdvFol_Cmd + 1;
    SELECT PdvFol_Cmd AS folio FROM PdvFol;
END //
DELIMITER ;
