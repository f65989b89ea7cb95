/*
 * Declares InvestmentAdapter as a class with no constructor parameters and no members.
 */
package pelvero.app.chen.ui.adapter

class InvestmentAdapter
